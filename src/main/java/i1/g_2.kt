package i1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose text's font family resolver (FontFamily.Resolver) under its obfuscated name. */
@Suppress("ClassName")
typealias g_2 = FontFamily.Resolver

/** Resolves [fontFamily] in [fontWeight], the style [style] and the synthesis flags [synthesis] (FontFamily.Resolver.resolve). */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(style), fontSynthesisOf(synthesis))
