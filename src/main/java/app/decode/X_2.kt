package app.decode

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose's [TextStyle] under the name the compiled-looking text code takes it. */
@Suppress("ClassName")
typealias X_2 = TextStyle

/** TextStyle.copy in the form the status row calls it: [style] with [fontWeight] where bit 2 of [defaults] is clear, the rest as they are. */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSize: Long, letterSpacing: Long,
    fontFamily: Any?, fontSynthesis: Any?, defaults: Int,
): TextStyle = if (defaults and 4 == 0) style.copy(fontWeight = fontWeight) else style
