/*
 * STAND-IN for the Compose Recomposer's completion handlers (merged library lambdas) as app/coroutines/LambdaDispatcher.kt
 * kind 20 hands one to the runner job: kind 14 closes the recomposer with the cause it was shut down for (or the job's)
 * and marks it shut down.
 */
package app.handlers

import androidx.compose.runtime.Recomposer
import app.runtime.CompositionRunner

class CompletionHandler(private val target: Any?, private val kind: Int, private val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(jobCause: Throwable?) {
        val runner = target as CompositionRunner
        synchronized(runner.stateLock) {
            runner.closeCause = cause ?: jobCause
            runner.state.updateState(null, Recomposer.State.ShutDown)
        }
    }
}
