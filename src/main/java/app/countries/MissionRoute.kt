package app.countries

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.tasks.TaskViewModel
import org.koin.compose.koinInject

/**
 * The route "mission/{type}" (opened from a like task's detail): loads the user's open missions of task [type] and
 * shows them on the mission screen ([CountryListScreen]); what its buttons can't do is shown as a toast.
 */
@Composable
fun MissionRoute(type: Int, controller: TaskViewModel = koinInject()) {
    val context = LocalContext.current
    // Keyed on type, so missions reload only when the type changes, not on every recomposition.
    LaunchedEffect(type) { controller.loadMissions(type) }
    // Errors that are not Throwables, or that have no message, are shown through toString.
    CountryListScreen.ContentWithError(type, controller) { error: Any ->
        Toast.makeText(context, (error as? Throwable)?.message ?: error.toString(), Toast.LENGTH_SHORT).show()
    }
}
