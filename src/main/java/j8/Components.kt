package j8

import android.content.Context

/** Merged library code: the components made for a context (DispatchThunk kind 8); here the application context. */
object Components {
    /**
     * This always returns the application context, so callers never hold an Activity.
     */
    fun create(context: Context): Context = context.applicationContext
}
