package g0

import androidx.compose.runtime.composeRuntimeError

/** The Compose runtime's error helper. */
@Suppress("ClassName")
object w_2 {
    /** Throws the runtime's internal error with [message] (composeRuntimeError). */
    @JvmStatic
    fun d(message: String): Nothing = composeRuntimeError(message)
}
