package app.adapters

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A scrollable's semantics node as its scroll-by accessibility action (SwitchFunction2 kind 0, which nothing in the
 * app builds) uses it: the scope the action launches in and the scroll it runs by (x, y) pixels.
 */
class ScrollByNode(val coroutineScope: CoroutineScope, val scrollBy: suspend (x: Float, y: Float) -> Unit)

/** The scroll-by action's coroutine: scrolls [node] by ([x], [y]); [completion] is the unused compiled-lambda slot. */
class ScrollByTask(
    private val node: ScrollByNode,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // x and y go on unchanged, in pixels; the task suspends until node.scrollBy returns.
        node.scrollBy(x, y)
    }
}
