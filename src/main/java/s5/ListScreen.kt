package s5

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.compose.lambdas.HomeSection
import app.compose.runComposable
import app.tasks.TaskViewModel
import app.ui.Text
import app.ui.showContent
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The task list screen (route "tasks"): the user's points and every task with its reward and the user's
 * status; a task opens its detail, "go finish" executes it, the header's action executes all open tasks.
 */
@Composable
fun ListScreen(modifier: Modifier = Modifier) {
    // Both view models come from Koin; the screen model holds loading and message, the controller
    // the tasks.
    val model = koinViewModel<g_2>()
    val controller = koinInject<TaskViewModel>()
    val screen by model.state.collectAsState()
    val missions by controller.uiState.collectAsState()
    // The list shows every task type.
    val type = 0
    // A Unit key loads once when the screen enters composition; refresh calls load again with the
    // same type.
    LaunchedEffect(Unit) { model.load(type) }
    showContent(
        title = app.i18n.Localization.translate("tasks.title"),
        refreshing = screen.active,
        onRefresh = { model.load(type) },
    ) {
        // The tasks are copied into a new list, so the section's list does not change when the
        // state updates.
        HomeSection(type, 2, controller, ArrayList(missions.tasks)).invoke(this)
    }
    (screen.message as? String)?.let { message ->
        AlertDialog(
            onDismissRequest = model::dismiss,
            confirmButton = { TextButton(onClick = model::dismiss) { Text("prompts.ok") } },
            text = { Text(message) },
        )
    }
}

/** [ListScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("ListScreenWithComposer")
fun ListScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    // The changed flags are dropped, and a null modifier becomes the empty Modifier.
    composer.runComposable { ListScreen(modifier ?: Modifier) }
}
