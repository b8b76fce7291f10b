package platform

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.runComposable

/** Compose's Image in the form the merged content lambdas call, with the composer passed in. */
object Images {
    /** [painter] scaled by [contentScale]; the alpha bit (32) of [defaults] keeps it opaque. */
    @JvmStatic
    fun image(
        painter: Painter, modifier: Modifier?, contentDescription: String?, contentScale: ContentScale, alpha: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable {
        // Bit 32 of [defaults] replaces [alpha] with 1f, e.g. defaults 32 with alpha 0.5 draws
        // opaque. A null modifier becomes Modifier.
        Image(painter, contentDescription, modifier ?: Modifier, contentScale = contentScale, alpha = if (defaults and 32 != 0) 1f else alpha)
    }
}
