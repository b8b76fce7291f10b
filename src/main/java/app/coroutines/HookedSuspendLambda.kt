package app.coroutines

import app.actions.ActionRunner
import app.jobs.TaskScope

class HookedSuspendLambda(
    val hooks: HookHolder,
    val action: ActionRunner,
    val target: ActionSpec
) : suspend (TaskScope) -> Unit {
    /**
     * The before hook, if set, runs first; the action runs whether or not a hook is present.
     */
    override suspend fun invoke(scope: TaskScope) {
        hooks.before?.invoke()
        action.run(target)
    }

}
