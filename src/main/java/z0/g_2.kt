package z0

/** Compose's geometry Rect (left, top, right, bottom) under its obfuscated name. */
@Suppress("ClassName")
typealias g_2 = androidx.compose.ui.geometry.Rect
