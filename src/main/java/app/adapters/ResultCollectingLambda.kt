/*
 * Detects a single tap inside a pointer-input scope. Before waiting, it launches a reset task on
 * the given coroutine scope. After the first down it launches a press task, unless the handler is
 * the no-op default. It then waits on the Main pass for the pointer to go up or be cancelled. A
 * cancel launches a cancel task, while a release consumes the up, launches a release task and
 * hands the up position to block. Every follow-up task is launched through launchAfter with the
 * reset job, which keeps them tied to that first task.
 */
package app.adapters

import androidx.compose.foundation.gestures.PressGestureScope
import callbacks.PressHandler
import flags.GestureFlags
import androidx.compose.ui.geometry.Offset as Position
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as AwaitScope
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass

class ResultCollectingLambda(
    private val scope: CoroutineScope,
    private val context: PressHandler,
    private val block: (Position) -> Unit,
    private val listener: PressGestureScope,
) : suspend (AwaitScope) -> Unit {
    override suspend fun invoke(argument: AwaitScope) {
        val resetJob = scope.launch(
            start = if (GestureFlags.immediateDispatch) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT,
            block = ResetPressTask(listener, null),
        )
        val down = TapGestures.awaitDown(argument)
        down.consume()
        // The press callback only runs when one other than the no-op default was given
        if (context !== TapGestures.noPress) {
            TapGestures.launchAfter(scope, resetJob, PressTask(context, listener, down, null))
        }
        val up = TapGestures.awaitUpOrCancel(argument, PointerPass.Main)
        // A null result means the gesture was cancelled, for example consumed elsewhere, so block
        // is not called.
        if (up == null) {
            TapGestures.launchAfter(scope, resetJob, CancelPressTask(listener, null))
        } else {
            up.consume()
            TapGestures.launchAfter(scope, resetJob, ReleasePressTask(listener, null))
            val position = up.position
            block(position)
        }
    }
}
