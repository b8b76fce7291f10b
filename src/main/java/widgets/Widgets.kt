package widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.runComposable
import app.i18n.Localization
import app.ui2.ViewHelpers
import images.AnimatedImage

/** The app's small views in the form the merged content lambdas call, with the composer passed in. */
object Widgets {
    /** The bundled icon [name] ([ui.Widgets.AssetIcon]). */
    @JvmStatic
    fun assetIcon(name: String, modifier: Modifier?, tinted: Boolean, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ui.Widgets.AssetIcon(name, modifier ?: Modifier, tinted, tint, composer, changed, defaults)

    /** The image at [url] ([ViewHelpers.AsyncImage]). */
    @JvmStatic
    fun remoteImage(url: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { ViewHelpers.AsyncImage(url, modifier ?: Modifier) }

    /** The bundled animation [path] ([AnimatedImage]). */
    @JvmStatic
    fun gifImage(path: String, modifier: Modifier?, contentDescription: String?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { AnimatedImage(path, modifier ?: Modifier) }

    /** [text] in the app's language when it is a key of the backend's texts, else as it is. */
    @JvmStatic
    fun formatText(text: String): String = Localization.translate(text)

    /** A spinner in [color] (packed). */
    @JvmStatic
    fun spinner(modifier: Modifier, color: Long, trackColor: Any?, composer: Composer, changed: Int) =
        composer.runComposable { CircularProgressIndicator(modifier, Color(color.toULong())) }
}
