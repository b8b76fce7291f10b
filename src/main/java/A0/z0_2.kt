package A0

/** Compose's [androidx.compose.ui.graphics.Shape] under its obfuscated name. */
@Suppress("ClassName")
typealias z0_2 = androidx.compose.ui.graphics.Shape
