package q1

/** Compose's [androidx.compose.ui.unit.Density] under its obfuscated name. */
@Suppress("ClassName")
typealias d_2 = androidx.compose.ui.unit.Density
