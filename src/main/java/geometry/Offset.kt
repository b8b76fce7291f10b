package geometry

/** Compose's [androidx.compose.ui.geometry.Offset] under the name the merged callbacks (app/adapters/CallbackAdapter.kt) use. */
typealias Offset = androidx.compose.ui.geometry.Offset
