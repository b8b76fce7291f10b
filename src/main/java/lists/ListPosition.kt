package lists

/** Compose's [androidx.compose.foundation.lazy.LazyListState] (a list's first visible item and its offset) under the name its restoring saver (app/adapters/ActionLambda kind 20) uses. */
typealias ListPosition = androidx.compose.foundation.lazy.LazyListState
