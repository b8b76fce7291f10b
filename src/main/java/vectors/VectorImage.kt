package vectors

/** Compose's [androidx.compose.ui.graphics.vector.ImageVector] under the name the merged content lambdas use. */
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
