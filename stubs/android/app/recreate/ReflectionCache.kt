/*
 * STAND-IN for androidx.core's ActivityRecreator (package-private in core): the main thread handler and the
 * framework fields and methods it relaunches an activity with (each null where this Android lacks it), as
 * app/dispatch2/TaskRunnable.kt kind 1 uses them.
 */
package app.recreate

import android.app.Activity
import android.content.res.Configuration
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object ReflectionCache {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    private val activityThread: Class<*>? = runCatching { Class.forName("android.app.ActivityThread") }.getOrNull()

    @JvmField
    val mainThreadField: Field = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }

    @JvmField
    val tokenField: Field = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }

    @JvmField
    val stopMethod: Method? = method("performStopActivity", IBinder::class.java, Boolean::class.java, String::class.java)

    @JvmField
    val legacyStopMethod: Method? = method("performStopActivity", IBinder::class.java, Boolean::class.java)

    @JvmField
    val relaunchMethod: Method? = method(
        "requestRelaunchActivity", IBinder::class.java, List::class.java, List::class.java, Int::class.java,
        Boolean::class.java, Configuration::class.java, Configuration::class.java, Boolean::class.java,
        Boolean::class.java,
    )

    private fun method(name: String, vararg parameters: Class<*>): Method? =
        runCatching { activityThread?.getDeclaredMethod(name, *parameters)?.apply { isAccessible = true } }.getOrNull()
}
