package app.decode

/** Compose text's [androidx.compose.ui.text.TextLayoutResult] under its obfuscated name. */
typealias Q_2 = androidx.compose.ui.text.TextLayoutResult

/** The input the layout was made from ([androidx.compose.ui.text.TextLayoutResult.layoutInput]). */
val Q_2.a: androidx.compose.ui.text.TextLayoutInput get() = layoutInput

/** The laid-out text ([androidx.compose.ui.text.TextLayoutInput.text]). */
val androidx.compose.ui.text.TextLayoutInput.a: androidx.compose.ui.text.AnnotatedString get() = text

/** The layout's paragraphs ([androidx.compose.ui.text.TextLayoutResult.multiParagraph]). */
val Q_2.b: androidx.compose.ui.text.MultiParagraph get() = multiParagraph

/** The line that holds [offset] ([androidx.compose.ui.text.MultiParagraph.getLineForOffset]). */
fun androidx.compose.ui.text.MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

/** The box of the character at [offset] ([androidx.compose.ui.text.TextLayoutResult.getBoundingBox]). */
fun Q_2.b(offset: Int): androidx.compose.ui.geometry.Rect = getBoundingBox(offset)

/** The outline of the text from [start] to [end] ([androidx.compose.ui.text.TextLayoutResult.getPathForRange]). */
fun Q_2.h(start: Int, end: Int): androidx.compose.ui.graphics.Path = getPathForRange(start, end)

/** The rectangle's left edge. */
val androidx.compose.ui.geometry.Rect.a: Float get() = left

/** The rectangle's top edge. */
val androidx.compose.ui.geometry.Rect.b: Float get() = top
