package geometry

/** Compose's Offset under the name the merged magnifier lambda uses. */
typealias PointerOffset = androidx.compose.ui.geometry.Offset
