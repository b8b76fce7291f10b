package app.loading

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the target to 1.0 when launched; the scope is not used.
 */
class InitialFloatCoroutine(@JvmField val host: G_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = host.p
        target.f(1.0f)
    }
}
