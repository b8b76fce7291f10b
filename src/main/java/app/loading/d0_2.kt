package app.loading

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/** Compose foundation's [LazyLayoutPrefetchState] under its obfuscated name. */
typealias d0_2 = LazyLayoutPrefetchState
