package app.adapters

/** Compose's [androidx.compose.foundation.gestures.Orientation] under the name the merged pager callback (ScreenContentLambda kind 2) uses. */
typealias Axis = androidx.compose.foundation.gestures.Orientation
