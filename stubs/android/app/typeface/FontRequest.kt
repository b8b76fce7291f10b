/*
 * STAND-IN for Compose's TypefaceRequest and the font family resolver's resolve of one (internal to ui-text),
 * as app/coroutines/LambdaDispatcher.kt kind 23 resolves a request without its family.
 */
package app.typeface

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

data class FontRequest(
    val fontFamily: FontFamily?,
    val weight: FontWeight,
    val style: FontStyle,
    val synthesis: FontSynthesis,
    val cacheKey: Any?,
)

fun interface FontResolver {
    fun resolve(request: FontRequest): State<Any>
}
