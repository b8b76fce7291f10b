package app.compose.lambdas

import androidx.compose.runtime.Composable
import app.compose.controller.ScreenController
import app.models.TaskGroup

/**
 * One of the two section items (section 0 and 1) of the task-group screen's list for [group] at
 * [position]. Its content is not in the first commit; it draws nothing yet.
 */
@Composable
fun GroupSection(group: TaskGroup?, position: Int, controller: ScreenController, section: Int) {
}
