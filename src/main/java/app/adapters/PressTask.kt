package app.adapters

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputChange
import callbacks.PressHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The tap loop's launched press ([ResultCollectingLambda]): [onPress] in [listener]'s scope at [down]'s position. */
class PressTask(
    private val onPress: PressHandler,
    private val listener: PressGestureScope,
    private val down: PointerInputChange,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onPress may suspend, for example in tryAwaitRelease, since it runs in its own launched
        // coroutine, not the pointer loop.
        onPress(listener, down.position)
    }
}
