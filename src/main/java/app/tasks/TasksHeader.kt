package app.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.compose.koinInject

/** Shown above the mission screen once its tips are closed: loads the user's summary (the top bar's balance). */
@Composable
fun TasksHeader(controller: TaskViewModel = koinInject()) {
    // Keyed on the controller, so recomposition does not reload the summary; only a different
    // controller instance does.
    LaunchedEffect(controller) { controller.loadSummary() }
}
