package q1

/** Compose's LayoutDirection under its obfuscated name. */
@Suppress("ClassName")
typealias y_2 = androidx.compose.ui.unit.LayoutDirection
