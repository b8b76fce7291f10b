package app.callbacks

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

class ComposeSuspendLambda(
    val source: N0.D_2,
    val holder: N.A0_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds start, stop, cancel and move callbacks from holder, plus a pointer filter, and runs
     * detectDragGestures with them on the source.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val onStart = N.n0_2(holder, 0)
        val onStop = N.o0_2(holder, 0)
        val onCancel = N.o0_2(holder, 1)
        val onMove = B.F0_2(12, holder)
        val startCallback = B.x_2(0, onStart)
        val stopCallback = B.y_2(0, onStop)
        val pointerFilter = B.w_2(2)
        @Suppress("UNCHECKED_CAST")
        source.detectDragGestures(null, startCallback, stopCallback, onCancel, pointerFilter, onMove as (PointerInputChange, Offset) -> Unit)
    }
}
