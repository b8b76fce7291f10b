package app.compose.taskdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.controller.ScreenController
import app.mission.group.groupDetailScreen
import app.models.TaskDetail
import app.tasks.TaskViewModel
import app.ui.Text
import app.ui.theme.LocalNavOwner
import network.task.models.NotifierStatus
import network.task.models.TaskDetails

/**
 * Body item of the task-detail (kind 0, [content] an [app.models.TaskDetail]) and task-list
 * (kind 1, [content] the list of tasks) screens' lists, for the tasks of type [position].
 */
@Composable
fun SectionContent(position: Int, kind: Int, controller: ScreenController, content: Any) {
    // Any kind other than 1 is treated as the detail, and content must then be a TaskDetail or the
    // cast throws.
    if (kind == 1) {
        // Content that is not a list throws; entries that are not TaskDetails are dropped without
        // notice.
        val tasks = (content as List<*>).filterIsInstance<TaskDetails>()
        // The prompt is shown above the column, which is still laid out, just with no cards.
        if (tasks.isEmpty()) {
            Text("prompts.no_data", Modifier.fillMaxWidth().padding(32.dp))
        }
        // Read here during composition, because the click lambdas below run outside it.
        val nav = LocalNavOwner.current
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (task in tasks) {
                // For example, a task of type 3 with id 42 navigates to "detail/3?id=42".
                TaskCard(task, controller, position, Modifier.clickable { nav.navigate("detail/${task.taskType}?id=${task.id}") })
            }
        }
    } else {
        TaskDetailContent(content as TaskDetail, controller, position)
    }
}

/** One task of the list: title, type and platform, reward, the user's status and "go finish" while not done. */
@Composable
private fun TaskCard(task: TaskDetails, controller: ScreenController, listType: Int, modifier: Modifier) {
    // Each card collects the state itself so its button is disabled while any run is under way.
    val state by controller.uiState.collectAsState()
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            androidx.compose.material3.Text(task.title.orEmpty(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
            androidx.compose.material3.Text(listOfNotNull(task.label, task.name).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.material3.Text("+${task.reward}", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                Text("tasks.status_${task.status}")
                // Status 2 counts as done, and a done task shows no button.
                if (task.status != 2) {
                    // The list's type is passed on, not the task's own type.
                    Button(onClick = { controller.execute(task, listType) }, enabled = !state.working) { Text("cta.go_finish") }
                }
            }
        }
    }
}

/**
 * The task detail: title, reward, the run's status text, notice, the task's link (opening it reports the task
 * as ongoing), its group and members (a group task's in the group detail), the type's video guide, and while not done "go finish" and the run
 * through the companion script app.
 */
@Composable
private fun TaskDetailContent(detail: TaskDetail, controller: ScreenController, listType: Int) {
    val state by controller.uiState.collectAsState()
    val uriHandler = LocalUriHandler.current
    val task = detail.task
    val execution = detail.execution
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        androidx.compose.material3.Text(task.title.orEmpty(), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
        androidx.compose.material3.Text(listOfNotNull(task.label, task.name).joinToString(" · "))
        // When a run exists, its reward wins over the task's.
        androidx.compose.material3.Text("+${execution?.reward ?: task.reward}", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
        androidx.compose.material3.Text(execution?.msgStr ?: "")
        task.notice?.let { androidx.compose.material3.Text(it, style = MaterialTheme.typography.bodySmall) }
        // The status is reported before the link opens; a failing openUri is swallowed and the
        // report still stands.
        task.url?.let { url ->
            OutlinedButton(onClick = {
                TaskViewModel.reportNotifierStatus(NotifierStatus(task.reward.toInt(), task.id, task.label, task.name), "ONGOING")
                runCatching { uriHandler.openUri(url) }
            }) { androidx.compose.material3.Text(url) }
        }
        // A null group id is passed as 0. Without a group, the run's data is shown instead, if
        // there is any.
        if (detail.group != null) {
            groupDetailScreen(detail.group, detail.group.id ?: 0, controller)
        } else execution?.data?.let { group ->
            Text("mission.group_detail_name")
            androidx.compose.material3.Text(group.qName, fontWeight = FontWeight.SemiBold)
            androidx.compose.material3.Text(group.qUrl, style = MaterialTheme.typography.bodySmall)
            Text("mission.group_detail_numbers")
            androidx.compose.material3.Text(group.memberList.joinToString(", "))
        }
        // A missing or empty guide link shows no button.
        detail.guide?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            OutlinedButton(onClick = { runCatching { uriHandler.openUri(url) } }) { Text("prompts.video_guide") }
        }
        // The run's status wins over the task's; at 2 both "go finish" and the script run are
        // hidden.
        if ((execution?.executeStatus ?: task.status) != 2) {
            Button(onClick = { controller.execute(task, listType) }, enabled = !state.working) { Text("cta.go_finish") }
            // Runs the task through the companion script app.
            OutlinedButton(onClick = { controller.autoRun(task, listType) }, enabled = !state.working) { Text("mission.ws_auto_title") }
        }
        // A like task leads to the like missions: the tasks of its type to like one after another (app.countries).
        if (task.taskType == LIKE_TYPE) {
            // Read during composition, because the click lambda cannot read composition locals.
            val nav = LocalNavOwner.current
            OutlinedButton(onClick = { nav.navigate("mission/${task.taskType}") }) { Text("mission.heart") }
        }
    }
}

/** The task type of the like tasks, whose missions the mission screen (route "mission/{type}") runs. */
private const val LIKE_TYPE = 1
