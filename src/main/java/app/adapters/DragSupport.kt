package app.adapters

import app.scroll.ScrollSource

/** A pending pointer request of a drag listener. */
class ChannelHolder

/** A drag listener with the requests still waiting for pointer events. */
class DragListener(val requests: MutableList<ChannelHolder> = mutableListOf())

/** A drag whose [pendingDelta] is handed to the drag callback once. */
class DragState(var pendingDelta: Float = 0f)

/** A velocity packed into a Long. */
@JvmInline
value class Offset(val packedValue: Long)

/** The scroll axes. */
enum class SourceHolder { Vertical, Horizontal }

/** The scrolling logic of a scrollable: its axis. */
class ScrollLogic(val orientation: SourceHolder)

/** Dispatches a packed velocity or delta from [source]. */
fun interface ScrollDispatcher {
    /**
     * delta packs two Float components into one Long, as Offset.packedValue does; unpack both
     * rather than reading it as a number.
     */
    fun dispatch(source: ScrollSource, delta: Long)
}
