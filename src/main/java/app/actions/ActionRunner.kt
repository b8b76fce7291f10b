package app.actions

/**
 * Runs an action for the merged suspend lambdas in app/coroutines ([app.coroutines.HookedSuspendLambda] hands it an
 * [app.coroutines.ActionSpec], [app.coroutines.CallbackGuardLambda] its [app.coroutines.Callbacks]). Nothing in the
 * tree implements or builds one: the screens that did are not in the tree.
 */
fun interface ActionRunner {
    /** Runs the action described by [target]. */
    suspend fun run(target: Any)
}
