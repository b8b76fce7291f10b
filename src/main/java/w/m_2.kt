package w

/** Compose's [androidx.compose.animation.AnimatedContentScope] under its obfuscated name. */
@Suppress("ClassName")
typealias m_2 = androidx.compose.animation.AnimatedContentScope
