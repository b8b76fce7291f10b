package app.compose.taskdetail

import androidx.compose.runtime.Composable
import app.compose.controller.ScreenController

/**
 * Body item of the task-detail (kind 0, [content] an [app.models.TaskDetail]) and task-list
 * (kind 1, [content] the list of tasks) screens' lists, for the task at [position]. Its content is
 * not in the first commit; it draws nothing yet.
 */
@Composable
fun SectionContent(position: Int, kind: Int, controller: ScreenController, content: Any) {
}
