/*
 * STAND-IN for a library's private posted action (not identified) that app/dispatch2/TaskRunnable.kt kind 17
 * runs.
 */
package app.actions

class ActionTask(private val action: Runnable) {
    companion object {
        @JvmStatic
        fun runTask(task: ActionTask) {
            task.action.run()
        }
    }
}
