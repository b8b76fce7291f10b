@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package Ma

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Kotlin's coroutine-context types under the names the merged context fold (app.dispatch.LogEntriesContent kinds
 * 17 and 18) uses.
 */

/** CoroutineContext. */
typealias i_2 = CoroutineContext

/** CoroutineContext.Element. */
typealias g_2 = CoroutineContext.Element

/** ContinuationInterceptor. */
typealias f_2 = ContinuationInterceptor

/** ContinuationInterceptor's key (ContinuationInterceptor.Key). */
val ContinuationInterceptor.Key.N: ContinuationInterceptor.Key get() = this

/** The empty coroutine context. */
object j_2 {
    /**
     * EmptyCoroutineContext is a singleton. Adding another context to it gives that context, and
     * folding over it gives back the initial value, so a fold can start here.
     */
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}

/** The context of [left] followed by [element] (Kotlin's CombinedContext). */
fun c_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = CombinedContext(left, element)
