package foundation

/** Compose's [androidx.compose.foundation.layout.PaddingValues] under the name the merged content lambdas use. */
typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
