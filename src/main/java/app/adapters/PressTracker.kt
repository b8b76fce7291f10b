package app.adapters

/**
 * Compose foundation's press scope of detectTapGestures (PressGestureScopeImpl, internal: held as its public
 * interface), under the name the tap-loop copy takes it.
 */
typealias PressTracker = androidx.compose.foundation.gestures.PressGestureScope
