package app.adapters

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset

/** Compose foundation's [ScrollingLogic] under the name the merged scroll drain (ScopedLambda kind 0) uses. */
internal typealias ScrollMapper = ScrollingLogic

/** [value] reversed when the scrollable's direction is. */
internal fun ScrollingLogic.reverse(value: Float): Float = value.reverseIfNeeded()

/** [offset]'s component along the scroll orientation. */
internal fun ScrollingLogic.toFloat(offset: Offset): Float = offset.toFloat()
