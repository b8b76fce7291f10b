package app.adapters

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec

/** How scrollables bring a child into view on leanback (TV) devices (foundation's pivot spec; ActionLambda kind 0). */
object LeanbackFeedback {
    @JvmField val standard: BringIntoViewSpec = PivotBringIntoViewSpec
}
