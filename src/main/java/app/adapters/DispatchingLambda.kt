package app.adapters

import app.tasks.TaskViewModel
import network.task.models.NotifierStatus

/**
 * The end of a mission's run, in the merged-lambda form (kind 8, app.runtime.SkipMissionAction): handed whether
 * no mission is left running; when the backend refused the [mission], it is no longer marked started, so it is
 * not run again on every return to the screen and stays the current one.
 */
class DispatchingLambda(private val controller: TaskViewModel, private val mission: NotifierStatus?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        // Only a false done calls setActive(false); when done is true the controller is left
        // untouched.
        if (!done) controller.setActive(false)
    }
}
