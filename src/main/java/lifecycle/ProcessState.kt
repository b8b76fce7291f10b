package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.update.InstallHandler
import app.update.PendingInstall

/**
 * Whether the app is in the background (no activity started), and the installs deferred while it is; they run when
 * an activity starts again. Follows the activities once [attach]ed to the application.
 */
class ProcessState : Application.ActivityLifecycleCallbacks {
    /**
     * Starts true, so the process counts as background until the first activity starts. Volatile
     * so readers on other threads see the latest callback's value.
     */
    @JvmField
    @Volatile
    var inBackground = true

    /**
     * Copy-on-write, so removing entries while a snapshot is iterated never throws
     * ConcurrentModificationException.
     */
    @JvmField
    val pendingInstalls: MutableList<PendingInstall> = java.util.concurrent.CopyOnWriteArrayList()

    /**
     * Activities started and not yet stopped; only the lifecycle callbacks change it, on the main
     * thread.
     */
    private var started = 0

    fun attach(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        inBackground = false
        // Iterates a snapshot and removes each entry before its install. Entries added meanwhile
        // wait for the next activity start.
        pendingInstalls.toList().forEach {
            pendingInstalls.remove(it)
            InstallHandler.installApk(it.apkPath, it.apkInfo)
        }
    }

    /**
     * Compared with <= 0, so an unbalanced stop still reports the background.
     */
    override fun onActivityStopped(activity: Activity) {
        started--
        inBackground = started <= 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    object Holder {
        @JvmField
        val instance = ProcessState()
    }
}
