package app.webview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import api.ktorfit.ApiProvider
import app.compose.runComposable
import app.hall.me.HomeSectionsRepository
import app.home.serializers.AppRegistration
import app.home.serializers.category
import app.home.serializers.title
import app.ui2.ViewHelpers
import com.google.android.gms.internal.measurement.TaskRow
import com.google.android.gms.internal.measurement.x2_2
import org.koin.compose.koinInject

/**
 * The page of the home category [category] (route "category/{category}"): the category's title and all its tasks
 * (GET home/tasks?category&is_recommend=0), each a task row.
 */
@Composable
fun CategoryScreen(category: Int, modifier: Modifier = Modifier) {
    val api: ApiProvider = koinInject()
    val home: HomeSectionsRepository = koinInject()
    // Null until the home sections have loaded or when the category is not among them; then no
    // heading is shown.
    val title = home.state.collectAsState().value?.categories?.firstOrNull { it.category == category }?.title
    // Keyed on category, so another category restarts the fetch; until it answers, tasks is null.
    val tasks = produceState<List<AppRegistration>?>(null, category) {
        // A failed request leaves the page without tasks.
        value = runCatching { api.fetchHomeTasks(category, 0).takeIf { it.priority == 0 }?.headers }.getOrNull()
    }.value
    LazyColumn(modifier.fillMaxSize()) {
        if (title != null) {
            item {
                Text(
                    ViewHelpers.resolve(title),
                    Modifier.padding(16.dp),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
        // A null task list, whether still loading or failed, shows no rows, leaving only the
        // heading.
        items(tasks.orEmpty()) { task -> x2_2.TaskRow(task) }
    }
}

/** [CategoryScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("CategoryScreenWithComposer")
fun CategoryScreen(category: Int, modifier: Modifier?, composer: Composer, changed: Int) {
    // A null modifier falls back to the default Modifier.
    composer.runComposable { CategoryScreen(category, modifier ?: Modifier) }
}
