package app.compose.taskdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.controller.ScreenController
import app.i18n.Localization
import app.ui.Text
import network.task.models.TaskDetails

/**
 * Header item of the task-detail (kind 0) and task-list (kind 1) screens' lists, for the tasks of type
 * [position] (0: all): the user's points; on the list, the action that finishes every open task at once.
 */
@Composable
fun SectionHeader(position: Int, kind: Int, controller: ScreenController) {
    val points by controller.points.collectAsState()
    val state by controller.uiState.collectAsState()
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows "-" while the points are null.
        androidx.compose.material3.Text(
            "${Localization.translate("me.points")}: ${points?.toLong() ?: "-"}",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
        )
        if (kind == 1) {
            // The open tasks come from the view model's state, not from the list item; status 2
            // counts as done.
            val open = state.tasks.filterIsInstance<TaskDetails>().filter { it.status != 2 }
            // Disabled when nothing is open or while a run is under way.
            Button(onClick = { controller.executeAll(open, position) }, enabled = open.isNotEmpty() && !state.working) {
                Text("tasks.finish_all")
            }
        }
    }
}
