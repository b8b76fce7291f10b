package app.dispatch3

import androidx.media3.common.util.Log

/** Media3's [Log] under the name app/dispatch2/TaskRunnable.kt uses. */
object Logger2 {
    /** [Log.e]. */
    fun error(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}
