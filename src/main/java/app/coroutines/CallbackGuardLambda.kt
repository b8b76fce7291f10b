/*
 * Runs the optional before callback and then the action, and runs the optional after callback in
 * finally, even when either of those throws.
 */
package app.coroutines

import app.actions.ActionRunner
import kotlinx.coroutines.CoroutineScope

class CallbackGuardLambda(
    val callbacks: Callbacks,
    val action: ActionRunner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            callbacks.before?.invoke()
            action.run(callbacks)
        } finally {
            callbacks.after?.invoke()
        }
    }

}
