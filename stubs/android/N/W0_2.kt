package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult

/**
 * Stands for Compose foundation's internal text-link scope, as the merged restart lambda (SwitchFunction2 kind
 * 13, which nothing in the app builds) calls it.
 */
@Suppress("ClassName")
abstract class W0_2 {
    /** The layout of the scope's text once measured (the scope's text layout state). */
    abstract val a: MutableState<TextLayoutResult?>

    /** The text the scope's links belong to. */
    abstract val b: AnnotatedString

    /** Composes the scope's link composables into [composer] with the changed flags [changed]. */
    abstract fun a(composer: Composer, changed: Int)

    companion object {
        /**
         * The part of [range] that [layout] shows: null when the range starts past the last visible character,
         * else the range with its end cut at that character (the library's own helper is private).
         */
        @JvmStatic
        fun c(range: AnnotatedString.Range<LinkAnnotation>, layout: TextLayoutResult): AnnotatedString.Range<LinkAnnotation>? {
            val lastOffset = layout.getLineEnd(layout.lineCount - 1, visibleEnd = true)
            return if (range.start >= lastOffset) null else range.copy(end = minOf(range.end, lastOffset))
        }
    }
}
