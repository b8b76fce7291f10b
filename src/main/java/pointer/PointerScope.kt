package pointer

/** Compose's [androidx.compose.ui.input.pointer.AwaitPointerEventScope] under the name the pointer-await frame keeps. */
typealias PointerScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
