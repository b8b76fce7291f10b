/*
 * STAND-IN for Compose foundation's mouse-wheel scrolling queue (MouseWheelScrollingLogic's channel of scroll deltas,
 * private) as app/adapters/ScopedLambda.kt kind 0 drains it: the queued deltas summed, and the check that a remaining
 * delta is too small to scroll; nothing reads the deltas taken, so recording one keeps nothing.
 */
package app.adapters

import androidx.compose.ui.geometry.Offset
import channels.EventChannel
import kotlin.math.abs

class ScrollQueue(@JvmField val channel: EventChannel<DragDelta>) {
    fun record(delta: DragDelta) {}

    companion object {
        /** The sum of the deltas queued now, without waiting; null when none is. */
        fun poll(channel: EventChannel<DragDelta>): DragDelta? {
            var sum: DragDelta? = null
            while (true) {
                val delta = channel.channel.tryReceive().getOrNull() ?: return sum
                sum = sum?.combine(delta) ?: delta
            }
        }
    }
}

/** The delta's offset. */
val DragDelta.offset: Offset get() = position

/** This delta followed by [other]. */
fun DragDelta.combine(other: DragDelta): DragDelta = DragDelta(position + other.position)

object Deltas {
    /** Whether a scroll of [delta] pixels is too small to show (under half a pixel, or not a number). */
    fun isZero(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f
}
