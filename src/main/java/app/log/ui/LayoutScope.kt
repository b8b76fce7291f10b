package app.log.ui

import androidx.compose.foundation.lazy.LazyItemScope

/** The scope of one item of the log's lazy list. */
typealias LayoutScope = LazyItemScope
