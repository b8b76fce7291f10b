/*
 * STAND-IN for Media3 ExoPlayer's analytics collector (media3-exoplayer is not on the classpath): sends an event with
 * its time to its [listeners], as app/dispatch2/TaskRunnable.kt kind 3 reports the player released.
 */
package app.media

import android.os.SystemClock
import androidx.media3.common.util.ListenerSet

class SessionController(@JvmField val listeners: ListenerSet<Any>) {
    fun currentEventTime(): Long = SystemClock.elapsedRealtime()

    fun dispatchEvent(eventTime: Long, eventFlag: Int, event: ListenerSet.Event<Any>) {
        listeners.sendEvent(eventFlag, event)
    }
}
