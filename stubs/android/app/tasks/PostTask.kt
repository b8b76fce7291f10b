/*
 * STAND-IN for androidx.core's ActivityRecreator posted steps (lambdas in core), as app/dispatch2/TaskRunnable.kt
 * kind 1 posts them: 11 hands the relaunch token to the lifecycle callback, 12 unregisters the callback from the
 * application.
 */
package app.tasks

import android.app.Application
import app.recreate.LifecycleCallback

class PostTask(private val target: Any?, private val kind: Int, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            11 -> (target as LifecycleCallback).currentlyRecreatingToken = arg
            else -> (target as Application).unregisterActivityLifecycleCallbacks(arg as LifecycleCallback)
        }
    }
}
