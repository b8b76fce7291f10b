/*
 * Turns a no-argument callback into a one-argument function. The kind value picks the body: it may
 * ignore the argument, write a progress value into a semantics receiver given as the argument, or
 * pass a React context on along with the callback.
 */
package app.adapters

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate
import geometry.Offset
import ranges.FloatRange
import semantics.ProgressInfo
import semantics.SemanticsKeys
import semantics.SemanticsReceiver

/**
 * Adapts a no-argument callback to a one-argument function; kind selects the body.
 */
class CallbackAdapter(@JvmField val kind: Int, @JvmField val callback: () -> Any?) : (Any?) -> Any? {
    /**
     * Kinds 0, 4 and 5 run the callback, drop its result and return Unit. Kind 1 casts the result
     * to Offset?, and any unlisted kind returns the result as is.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            callback()
            Unit
        }
        1 -> callback() as Offset?
        2 -> {
            val receiver = p1 as SemanticsReceiver
            val value = callback()
            // A NaN result becomes null and then 0f, so NaN reports progress 0f while 0.4f passes
            // through unchanged.
            val progress = (if ((value as Number).toFloat().isNaN()) null else value) as Float?
            val current = progress ?: 0f
            val info = ProgressInfo(current, FloatRange(1.0f))
            SemanticsKeys.progressRange.set(receiver, info)
            Unit
        }
        3 -> DefaultTurboModuleManagerDelegate.Builder.a(callback, p1 as ReactApplicationContext)
        4 -> {
            callback()
            Unit
        }
        5 -> {
            callback()
            Unit
        }
        else -> callback()
    }
}
