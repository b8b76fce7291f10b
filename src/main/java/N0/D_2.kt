package N0

/** Compose UI's [androidx.compose.ui.input.pointer.PointerInputScope] under its obfuscated name. */
@Suppress("ClassName")
typealias D_2 = androidx.compose.ui.input.pointer.PointerInputScope
