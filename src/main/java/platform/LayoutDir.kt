package platform

/** Compose's [androidx.compose.ui.unit.LayoutDirection] under the name the merged pager callback uses. */
typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
