package ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import app.compose.runComposable
import app.i18n.Localization

/** App UI helpers that the merged code calls under this name. */
object Widgets {
    /** The app's text for [key] ([Localization.translate]). */
    @JvmStatic
    fun translate(key: String): String = Localization.translate(key)

    /**
     * A running circular progress indicator in [modifier]'s space, in [color] (packed; unspecified for the theme's),
     * in the form the merged content lambdas call; [trackColor] (packed, or null for none) under it.
     */
    @JvmStatic
    fun Indicator(modifier: Modifier, color: Long, trackColor: Long?, composer: Composer, changed: Int) {
        composer.runComposable {
            // An unspecified colour falls back to the theme's primary, and any other packed value
            // is used as it is.
            val indicatorColor = Color(color.toULong()).takeOrElse { androidx.compose.material3.MaterialTheme.colorScheme.primary }
            // A null track colour draws the track in Transparent, so no track shows.
            CircularProgressIndicator(modifier, color = indicatorColor, trackColor = trackColor?.let { Color(it.toULong()) } ?: Color.Transparent)
        }
    }

    /**
     * The asset icon [name] ([app.images.AssetIcon]) in [modifier]'s space, in the form the merged content lambdas
     * call; [tinted] and [tint] (packed) are the tint they pass, which the asset icons do not take.
     */
    @JvmStatic
    fun AssetIcon(name: String, modifier: Modifier, tinted: Boolean, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // tinted, tint, changed and defaults are not passed on, so the icon always draws untinted.
        composer.runComposable { app.images.AssetIcon(name, modifier) }
    }
}
