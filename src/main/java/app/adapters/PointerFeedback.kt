package app.adapters

import androidx.compose.foundation.gestures.BringIntoViewSpec

/** How scrollables bring a child into view on touch and pointer devices (foundation's default spec; ActionLambda kind 0). */
object PointerFeedback {
    /**
     * Foundation's default spec scrolls the least distance that brings the child into view.
     */
    @JvmField val standard: BringIntoViewSpec = BringIntoViewSpec.DefaultBringIntoViewSpec
}
