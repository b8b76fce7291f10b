package velocity

/** Compose's [androidx.compose.ui.input.pointer.util.VelocityTracker] under the name the merged drag callback uses. */
typealias VelocityTracking = androidx.compose.ui.input.pointer.util.VelocityTracker
