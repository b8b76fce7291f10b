package channels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines' Channel factory in the form the merged drag callback (app/adapters/ScreenContentLambda kind 0) calls. */
object Channels {
    /** A channel of [capacity]; the bits of [defaults] (the overflow and undelivered-element arguments) keep their defaults. */
    @JvmStatic
    fun <E> create(capacity: Int, defaults: Int, onUndeliveredElement: ((E) -> Unit)?): EventChannel<E> =
        EventChannel(Channel(capacity, onUndeliveredElement = onUndeliveredElement))
}

/** A [channel] offered to without suspending. */
class EventChannel<E>(val channel: Channel<E>) {
    /** Sends [element] when there is room right now ([SendChannel.trySend]); whether it was sent. */
    fun offer(element: E): Boolean = channel.trySend(element).isSuccess
}
