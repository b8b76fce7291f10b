package app.adapters

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import channels.EventChannel

/**
 * A drag gesture's state as the merged drag callback (ScreenContentLambda kind 0) keeps it: which changes may drag,
 * whether a drag runs, the channel of its deltas and the scope their collector ([DragCollector]) runs in.
 */
abstract class DragNode {
    var pendingTime: Long = 0L
    /**
     * DragCollector sets this false once the channel of deltas closes.
     */
    var dragging: Boolean = false
    /**
     * While this is null, DragCollector returns at once without collecting anything.
     */
    var events: EventChannel<DragDelta>? = null
    abstract val canDrag: (PointerInputChange) -> Boolean
    abstract val coroutineScope: CoroutineScope

    /** Called with each queued position, in order. */
    abstract fun onDrag(position: Offset)
}

/** A queued drag position. */
class DragDelta(val position: Offset)
