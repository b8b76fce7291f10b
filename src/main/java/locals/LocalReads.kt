package locals

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope

/** Reads a composition local from a computed default (app/adapters/ActionLambda kind 0). */
object LocalReads {
    /**
     * Only valid inside a computed default's lambda, which supplies scope.
     */
    @JvmStatic
    fun <T> readLocal(scope: CompositionLocalAccessorScope, local: CompositionLocal<T>): T = with(scope) { local.currentValue }
}
