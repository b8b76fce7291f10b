package util

import android.util.Log

/** The update SDK's log: a message under a tag, with an optional error. */
object Log2 {
    /**
     * With a null [error], only the message is logged, without a stack trace.
     */
    @JvmStatic
    fun debug(tag: String, message: String, error: Throwable?) {
        Log.d(tag, message, error)
    }

    @JvmStatic
    fun info(tag: String, message: String, error: Throwable?) {
        Log.i(tag, message, error)
    }

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }

    /**
     * Untyped log calls are written at debug level.
     */
    @JvmStatic
    fun log(tag: String, message: String, error: Throwable?) = debug(tag, message, error)
}
