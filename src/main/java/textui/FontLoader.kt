package textui

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** Compose's font resolver as the merged span callback (app/adapters/ScreenContentLambda kind 8) calls it. */
class FontLoader(private val resolver: FontFamily.Resolver) {
    /** The typeface of [family] in [weight], [style] and [synthesis]. */
    fun resolve(family: FontFamily?, weight: FontWeight, style: FontStyle, synthesis: FontSynthesis): Any =
        resolver.resolve(family, weight, style, synthesis).value
}
