package textui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import tasks.TaskItem

/** The chips of a task card (app/adapters/ScreenContentLambda kind 7, a FlowRow's content): one chip with its task type. */
class ChipRow(private val task: TaskItem?, private val kind: Int) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val content: @Composable () -> Unit = {
        if (task != null) AssistChip(onClick = {}, label = { Text(task.type.toString()) })
    }
}
