/*
 * STAND-IN for React Native's headless JS task context and config (React Native cannot run here): the running task
 * ids and the step that finishes a task when its timeout passes, as app/dispatch3/DispatchRunnable.kt kind 2 posts it.
 */
package com.facebook.react.jstasks

class HeadlessJsTaskConfig

class HeadlessJsTaskContext {
    @JvmField
    val activeTaskIds: MutableSet<Int> = HashSet()

    companion object {
        /** The task [taskId] of [config] timed out: it is no longer running. */
        @JvmStatic
        fun b(context: HeadlessJsTaskContext, config: HeadlessJsTaskConfig, taskId: Int) {
            // Only drops the id; React Native also notifies task listeners.
            context.activeTaskIds.remove(taskId)
        }
    }
}
