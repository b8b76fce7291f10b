package i1

import androidx.compose.ui.text.font.FontFamily

/** Compose text's FontFamily under its obfuscated name. */
@Suppress("ClassName")
typealias z_2 = FontFamily
