package B

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** detectDragGestures' start adapter; [kind] selects the body. 0: [onStart] at the down change's position. */
@Suppress("ClassName")
class x_2(val kind: Int, val onStart: (Offset) -> Unit) : (PointerInputChange, PointerInputChange, Offset) -> Unit {
    /**
     * Reports where the finger went down, not where the slop was passed; overSlop is dropped.
     */
    override fun invoke(down: PointerInputChange, slopTriggerChange: PointerInputChange, overSlop: Offset) = onStart(down.position)
}
