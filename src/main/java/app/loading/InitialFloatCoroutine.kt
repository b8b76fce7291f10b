/*
 * Coroutine body that sets the host's target float to 1, ignoring its scope.
 */
package app.loading

import kotlinx.coroutines.CoroutineScope

class InitialFloatCoroutine(@JvmField val host: FloatTargetHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.target.floatValue = 1.0f
    }
}
