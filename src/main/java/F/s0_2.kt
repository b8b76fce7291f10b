package F

/** Compose foundation's [androidx.compose.foundation.layout.PaddingValues] under its obfuscated name. */
@Suppress("ClassName")
typealias s0_2 = androidx.compose.foundation.layout.PaddingValues
