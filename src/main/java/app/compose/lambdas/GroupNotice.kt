package app.compose.lambdas

import androidx.compose.runtime.Composable
import app.models.TaskGroup

/**
 * Notice item at the top of the task-group screen's list, shown for a group whose status is
 * known and not 1. Its content is not in the first commit; it draws nothing yet.
 */
@Composable
fun GroupNotice(group: TaskGroup?) {
}
