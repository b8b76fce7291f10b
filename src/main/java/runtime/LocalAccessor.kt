package runtime

/** Compose's [androidx.compose.runtime.CompositionLocalAccessorScope] under the name the merged computed defaults use. */
typealias LocalAccessor = androidx.compose.runtime.CompositionLocalAccessorScope
