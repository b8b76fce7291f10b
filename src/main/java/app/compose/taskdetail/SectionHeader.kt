package app.compose.taskdetail

import androidx.compose.runtime.Composable
import app.compose.controller.ScreenController

/**
 * Header item of the task-detail (kind 0) and task-list (kind 1) screens' lists, for the task at
 * [position]. Its content is not in the first commit; it draws nothing yet.
 */
@Composable
fun SectionHeader(position: Int, kind: Int, controller: ScreenController) {
}
