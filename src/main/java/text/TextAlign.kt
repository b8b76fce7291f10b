package text

/** Compose's text alignment under the name the merged text code uses. */
typealias TextAlign = androidx.compose.ui.text.style.TextAlign

/** The alignment [value] (the boxing the compiled code writes as a constructor call). */
fun TextAlign(value: TextAlign): TextAlign = value
