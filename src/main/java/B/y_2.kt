package B

import androidx.compose.ui.input.pointer.PointerInputChange

/** detectDragGestures' end adapter; [kind] selects the body. 0: [onStop], whatever the last change. */
@Suppress("ClassName")
class y_2(val kind: Int, val onStop: () -> Unit) : (PointerInputChange) -> Unit {
    /**
     * The change is ignored; onStop gets no position.
     */
    override fun invoke(change: PointerInputChange) = onStop()
}
