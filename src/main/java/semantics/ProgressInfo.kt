package semantics

/** Compose's [androidx.compose.ui.semantics.ProgressBarRangeInfo] under the name the merged callbacks use. */
typealias ProgressInfo = androidx.compose.ui.semantics.ProgressBarRangeInfo
