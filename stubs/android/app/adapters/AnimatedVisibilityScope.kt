/*
 * STAND-IN for the compiled form of Compose foundation's awaitLongPressOrCancellation (its static member, taking the
 * pointer id and the caller's frame, whose resume frame is app/adapters/SuspendCallState.kt): hands on to the public
 * suspend function.
 */
package app.adapters

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AnimatedVisibilityScope {
    /** Waits on [scope] for a long press of [pointerId]; a resumed [frame] (sign bit set) returns the awaited change. */
    fun awaitEvent(scope: AwaitPointerEventScope?, pointerId: Long, frame: Continuation<Any?>): Any? {
        if (frame is SuspendCallState && frame.label < 0) return frame.result
        val await: suspend AwaitPointerEventScope.() -> Any? = { awaitLongPressOrCancellation(PointerId(pointerId)) }
        return await.startCoroutineUninterceptedOrReturn(scope!!, frame)
    }
}
