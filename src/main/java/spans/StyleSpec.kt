package spans

/** Compose's [androidx.compose.ui.text.SpanStyle] under the name the merged span callback uses. */
typealias StyleSpec = androidx.compose.ui.text.SpanStyle
