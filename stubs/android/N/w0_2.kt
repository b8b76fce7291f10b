package N

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/** Stands for Compose foundation's text annotator scope (private to its file): [b] the link text being styled. */
@Suppress("ClassName")
class w0_2(@JvmField var b: AnnotatedString) {
    /** Puts [style] over [range] of the text (nothing when null). */
    fun replaceStyle(range: AnnotatedString.Range<LinkAnnotation>, style: SpanStyle?) {
        if (style != null) {
            val text = b
            b = buildAnnotatedString {
                append(text)
                addStyle(style, range.start, range.end)
            }
        }
    }
}
