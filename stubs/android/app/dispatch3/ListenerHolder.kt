/*
 * STAND-IN for Media3's ListenerSet.ListenerHolder (private in media3-common): one listener of a listener set, the
 * event flags recorded for it and whether it is released. Only the members app/dispatch3/DispatchRunnable.kt uses.
 */
package app.dispatch3

import androidx.media3.common.FlagSet

class ListenerHolder(@JvmField val listener: Any) {
    @JvmField
    var released = false

    @JvmField
    val flags = FlagSet.Builder()

    @JvmField
    var needsIterationFinishedEvent = false
}
