package app.runtime

import app.tasks.TaskViewModel

/** A click action on the missions' view model, in the merged-lambda form: kind 0 (skip) drops the current mission of type [type]. */
class ControllerAction(private val controller: TaskViewModel, private val type: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        controller.removeLastTask(type)
    }
}
