package selection

import kotlinx.coroutines.CoroutineScope

/** Runs [block] as a coroutine body (the scope is not passed on). */
class LaunchedBlock(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is dropped, so block cannot launch children into it.
     */
    override suspend fun invoke(scope: CoroutineScope) = block()
}
