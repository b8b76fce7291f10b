package pointer

/** Compose's [androidx.compose.ui.input.pointer.PointerInputChange] under the name the merged pointer callbacks use. */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
