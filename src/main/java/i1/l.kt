package i1

import androidx.compose.ui.text.font.FontStyle

/** Compose text's FontStyle under its obfuscated name. */
typealias l = FontStyle

/** The style's value (FontStyle.value). */
val FontStyle.a: Int get() = value
