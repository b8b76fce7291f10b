package F

/** Compose foundation's [androidx.compose.foundation.layout.WindowInsets] under its obfuscated name. */
@Suppress("ClassName")
typealias I0_2 = androidx.compose.foundation.layout.WindowInsets
