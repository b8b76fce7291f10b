package e1

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

/** Compose text's [LinkAnnotation] under its obfuscated name. */
@Suppress("ClassName")
typealias q_2 = LinkAnnotation

/** The link's styles ([LinkAnnotation.styles]). */
fun LinkAnnotation.b(): TextLinkStyles? = styles

/** The plain style. */
val TextLinkStyles.a: SpanStyle? get() = style

/** The style while focused. */
val TextLinkStyles.b: SpanStyle? get() = focusedStyle

/** The style while hovered. */
val TextLinkStyles.c: SpanStyle? get() = hoveredStyle

/** The style while pressed. */
val TextLinkStyles.d: SpanStyle? get() = pressedStyle

/** This style with [other] merged onto it ([SpanStyle.merge]). */
fun SpanStyle.c(other: SpanStyle?): SpanStyle = merge(other)
