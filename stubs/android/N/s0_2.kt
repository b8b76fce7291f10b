package N

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import z0.a

/**
 * Stands for Compose foundation's private pre-drag gesture of text fields (the body of
 * detectPreDragGesturesWithObserver, which [app.callbacks.LaunchSuspendLambda] runs for each gesture): tells
 * [observer] where a pointer went down, then that it went up.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun s0_2(observer: A0_2, completion: Continuation<*>?): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    observer.onDown(down.position.a)
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.id == down.id && it.pressed })
    observer.onUp()
}
