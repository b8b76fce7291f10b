package textui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.home.serializers.tags
import tasks.TaskItem

/** The chips of a task card (app/adapters/ScreenContentLambda kind 7, a FlowRow's content): one chip a tag of the task. */
class ChipRow(private val task: TaskItem?, private val kind: Int) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // The content runs with the composer and 0 changed flags. The scope and the incoming
        // changed value are not passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A null task or an empty tag list shows no chips, and the chip clicks do nothing.
     */
    private val content: @Composable () -> Unit = {
        task?.tags.orEmpty().forEach { tag -> AssistChip(onClick = {}, label = { Text(tag) }) }
    }
}
