package i1

import androidx.compose.ui.text.font.FontSynthesis

/** Compose text's FontSynthesis under its obfuscated name. */
@Suppress("ClassName")
typealias n_2 = FontSynthesis

/** The synthesis' flags (FontSynthesis' value: 0 none, 1 weight, 2 style, 0xffff all). */
val FontSynthesis.a: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 0xffff
    }

/** The FontSynthesis of the flags [value] (see [a]). */
fun fontSynthesisOf(value: Int): FontSynthesis = when (value) {
    0 -> FontSynthesis.None
    1 -> FontSynthesis.Weight
    2 -> FontSynthesis.Style
    else -> FontSynthesis.All
}
