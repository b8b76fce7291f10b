package N7

import android.app.Activity
import android.window.OnBackInvokedCallback

/** A back callback; kind 1 hands the back key to [target], an activity ([Activity.onBackPressed]). */
class BackPressCallback(val kind: Int, val target: Any?) : OnBackInvokedCallback {
    /**
     * kind is never read. target must be an Activity, or this throws ClassCastException.
     */
    @Suppress("DEPRECATION")
    override fun onBackInvoked() {
        (target as Activity).onBackPressed()
    }
}
