package internals

import androidx.compose.runtime.ComposeNodeLifecycleCallback

/** The runtime's remember-event dispatcher under the name the merged slot code uses. */
internal typealias RememberEventDispatcher = androidx.compose.runtime.internal.RememberEventDispatcher

/** The node callbacks to release, as the collection the merged slot code adds to (each add hands on to releasing). */
internal val RememberEventDispatcher.releasing: Releasing get() = Releasing(this)

internal class Releasing(private val dispatcher: RememberEventDispatcher) {
    fun add(callback: ComposeNodeLifecycleCallback): Boolean {
        // The callback is handed on at once; nothing is stored here.
        dispatcher.releasing(callback)
        // This always returns true, as a collection add does when it takes the element.
        return true
    }
}
