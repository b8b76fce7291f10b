package F

/** Compose foundation's [androidx.compose.foundation.layout.RowScope] (a button's content) under its obfuscated name. */
@Suppress("ClassName")
typealias A0_2 = androidx.compose.foundation.layout.RowScope
