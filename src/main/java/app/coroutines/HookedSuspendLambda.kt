/*
 * Runs the optional before hook, then runs the action on target. A hook that throws skips the
 * action, and nothing runs afterward.
 */
package app.coroutines

import app.actions.ActionRunner
import kotlinx.coroutines.CoroutineScope

class HookedSuspendLambda(
    val hooks: HookHolder,
    val action: ActionRunner,
    val target: ActionSpec
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hooks.before?.invoke()
        action.run(target)
    }

}
