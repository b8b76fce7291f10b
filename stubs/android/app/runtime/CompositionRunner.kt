/*
 * STAND-IN for Compose's Recomposer internals (private to the runtime) as app/coroutines/LambdaDispatcher.kt kind 20
 * shuts a recomposer down: its lock, its runner job, its state, the work continuation and the cause it closed with.
 */
package app.runtime

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.Job

class CompositionRunner {
    @JvmField
    val stateLock = Any()

    @JvmField
    var runnerJob: Job? = null

    @JvmField
    val state = StateHolder()

    @JvmField
    var workContinuation: Any? = null

    @JvmField
    var closeCause: Throwable? = null

    /** The recomposer's state; [updateState] moves it on from [expected] (any state when null). */
    class StateHolder {
        @JvmField
        var value: Recomposer.State = Recomposer.State.Idle

        fun updateState(expected: Recomposer.State?, next: Recomposer.State) {
            if (expected == null || value == expected) value = next
        }
    }
}
