/*
 * STAND-IN for the library receiver of a batch of responses keyed by id (merged library code, its library not named
 * by the tree), and the step app/tasks2/TaskRunnable.kt posts to hand a batch to it.
 */
package app.capture

import android.util.LongSparseArray

/** Receives a batch of responses keyed by id. */
interface ResponseTarget {
    fun onResponses(responses: LongSparseArray<*>)
}

object ResponseDispatcher {
    /** Hands [responses] to [target]. */
    @JvmStatic
    fun dispatch(target: ResponseTarget, responses: LongSparseArray<*>) = target.onResponses(responses)
}
