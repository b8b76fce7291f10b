/*
 * STAND-IN for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (private in core): watches the
 * activity being recreated, remembering the token of the relaunch in progress ([app.tasks.PostTask] kind 11 sets
 * it).
 */
package app.recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCallback(@JvmField var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var currentlyRecreatingToken: Any? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    /**
     * Empty in this stub. androidx.core's callback queues the destroyed activity's stop when it
     * pauses.
     */
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }
}
