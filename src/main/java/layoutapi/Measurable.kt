package layoutapi

/** Compose UI's [androidx.compose.ui.layout.Measurable] under the name the merged layout lambdas use. */
typealias Measurable = androidx.compose.ui.layout.Measurable
