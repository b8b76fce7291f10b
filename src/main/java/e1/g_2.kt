package e1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/** Compose text's [AnnotatedString.Range] of a link under its obfuscated name. */
@Suppress("ClassName")
typealias g_2 = AnnotatedString.Range<LinkAnnotation>

/** The range's item. */
val <T> AnnotatedString.Range<T>.a: T get() = item

/** The range's start offset. */
val AnnotatedString.Range<*>.b: Int get() = start

/** The range's end offset (exclusive). */
val AnnotatedString.Range<*>.c: Int get() = end
