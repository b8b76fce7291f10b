package app.jobs

import kotlinx.coroutines.CancellationException

/** kotlinx.coroutines' [CancellationException] with a cause, under the name app/coroutines/LambdaDispatcher.kt uses. */
object Cancellations {
    /**
     * JvmStatic lets Java call Cancellations.create without going through INSTANCE.
     */
    @JvmStatic
    fun create(message: String?, cause: Throwable?): CancellationException = CancellationException(message, cause)
}
