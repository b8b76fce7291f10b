package layout

/** Compose's [androidx.compose.foundation.layout.PaddingValues] under the name the merged content lambdas use. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
