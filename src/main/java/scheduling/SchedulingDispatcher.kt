package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' default scheduler under the name compiled-looking callers use: hands on to [dispatcher]. */
class SchedulingDispatcher(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    /**
     * Both members delegate, so dispatch decisions match the wrapped dispatcher exactly; nothing
     * is queued here.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
