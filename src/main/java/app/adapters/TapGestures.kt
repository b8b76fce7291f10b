package app.adapters

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import callbacks.PressHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Compose foundation's tap-gesture helpers (TapGestureDetectorKt) as [ResultCollectingLambda] calls them. */
object TapGestures {
    /** The default onPress that does nothing; the loop skips launching it. */
    val noPress: PressHandler = {}

    /** awaitFirstDown. */
    suspend fun awaitDown(scope: AwaitPointerEventScope): PointerInputChange = inScope(scope) { awaitFirstDown() }

    /** waitForUpOrCancellation in [pass]: the up change, or null when the gesture was cancelled. */
    suspend fun awaitUpOrCancel(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? =
        inScope(scope) { waitForUpOrCancellation(pass) }

    /**
     * Runs [block] in [scope]. The pointer scope restricts suspension to its own receivers; the copy holds it as a
     * plain argument, as the compiled lambda does, so the block is called in that form.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> inScope(scope: AwaitPointerEventScope, block: suspend AwaitPointerEventScope.() -> T): T =
        block(scope)

    /** Launches [task] in [scope] once [resetJob] has finished (launchAwaitingReset). */
    fun launchAfter(scope: CoroutineScope, resetJob: Job, task: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            // Waiting for the reset job keeps a step from running before the previous gesture's
            // reset has, which would let it see that gesture's released or cancelled state.
            resetJob.join()
            // task runs inside the launched coroutine, so cancelling the returned Job cancels it
            // too, even while it still waits on resetJob.
            task()
        }
}
