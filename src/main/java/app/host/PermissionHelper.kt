package app.host

import android.os.Build

/** Whether the device has the background-running (battery optimization) setting the setup prompt offers. */
object PermissionHelper {
    /**
     * The battery optimization settings exist from Android 6.0 (API 23) on.
     */
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
