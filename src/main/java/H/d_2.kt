package H

/** Compose foundation's [androidx.compose.foundation.lazy.LazyItemScope] under its obfuscated name. */
@Suppress("ClassName")
typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
