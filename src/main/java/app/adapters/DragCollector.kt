package app.adapters

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The collector of a drag's queued positions (ScreenContentLambda kind 0): hands each to [DragNode.onDrag] until the channel closes. */
class DragCollector(private val node: DragNode, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = node.events ?: return
        for (delta in events.channel) node.onDrag(delta.position)
        // Reached only once the channel closes; with no channel, or on cancellation, dragging
        // stays as it was.
        node.dragging = false
    }
}
