/*
 * Keeps an AwaitPointerEventScope, an ObjectRef and the last result for a suspend call. On resume,
 * it re-enters AnimatedVisibilityScope.awaitEvent with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import kotlin.coroutines.Continuation
import continuations.ContinuationImpl
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class SuspendCallState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var source: AwaitPointerEventScope? = null

    @JvmField
    var ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label and keeps its low bits, so 1 becomes Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        return AnimatedVisibilityScope.awaitEvent(null, 0L, this)
    }
}
