package geometry

/** Compose's [androidx.compose.ui.geometry.Offset] under the name the merged callbacks (app/adapters/CallbackAdapter.kt) use. */
typealias Offset = androidx.compose.ui.geometry.Offset

/** The offset itself: the merged callbacks box a pointer's position again (ComposeBlock kind 0, `Offset(change.position)`). */
fun Offset(position: Offset): Offset = position
