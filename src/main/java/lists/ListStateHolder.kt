package lists

/** Compose's [androidx.compose.foundation.lazy.LazyListState] under the name the merged list callbacks use. */
typealias ListStateHolder = androidx.compose.foundation.lazy.LazyListState
