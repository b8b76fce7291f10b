/*
 * STAND-IN for Media3 ExoPlayer's analytics events (media3-exoplayer is not on the classpath): the event [kind] told
 * to each listener, which takes the event's code (18: the player was released).
 */
package app.media

import androidx.media3.common.util.ListenerSet
import java.util.function.IntConsumer

class ListenerEvent(@JvmField val kind: Int) : ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        (listener as IntConsumer).accept(kind)
    }
}
