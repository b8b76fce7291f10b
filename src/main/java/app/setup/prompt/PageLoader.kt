package app.setup.prompt

import J.PagerController
import kotlin.coroutines.Continuation

/**
 * The onboarding page's "next" action in the merged suspend-lambda form (a `suspend () -> Unit`, called with its
 * continuation): moves [controller] on to the next page ([PromptWarmup]). The second argument is the merged
 * lambda's completion, always null here.
 */
class PageLoader(private val controller: PagerController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : (Any?) -> Any? {
    private val next: suspend () -> Unit = { PromptWarmup(controller)() }

    override fun invoke(continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (next as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
