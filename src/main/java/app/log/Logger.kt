package app.log

import android.util.Log

/** The app's log: a message under a tag, at debug level. */
object Logger {
    fun log(message: String, tag: String) {
        // Log.d takes the tag first, the reverse of this method's argument order.
        Log.d(tag, message)
    }
}
