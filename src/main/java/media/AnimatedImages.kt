package media

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.runComposable
import coil3.compose.AsyncImage

/** An image from the app's assets (an animated GIF shows its frames where the image loader decodes them). */
object AnimatedImages {
    /** Bit 2 of [defaults] leaves [contentScale] at Fit. */
    fun gifImage(asset: String, modifier: Modifier, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            AsyncImage(
                model = "file:///android_asset/$asset",
                contentDescription = null,
                modifier = modifier,
                contentScale = if (defaults and 4 == 0 && contentScale != null) contentScale else ContentScale.Fit,
            )
        }
}
