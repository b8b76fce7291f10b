package app.navigation

import android.util.Log

/**
 * Writes every message at info level under the "NavController" log tag.
 */
class NavLogger {
    companion object {
        fun log(message: String) {
            Log.i("NavController", message)
        }
    }
}
