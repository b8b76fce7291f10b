package v9

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.runComposable
import app.i18n.Localization

/** App helpers that R8 merged under this name. */
@Suppress("ClassName")
object g_2 {
    /** The app's text for [key] ([Localization.translate]). */
    @JvmStatic
    fun Q(key: String): String = Localization.translate(key)

    /** The packed color value of the ARGB colour [argb] (`Color(argb)`). */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /**
     * LinearProgressIndicator(modifier, color): a running progress bar in [color] (packed), in the form the merged
     * content lambdas call, with the composer passed in; [trackColor] (packed, or null for the default) under it.
     */
    @JvmStatic
    fun l(modifier: Modifier, color: Long, trackColor: Long?, composer: Composer, changed: Int) {
        // [changed] is not forwarded.
        composer.runComposable {
            // Two calls instead of passing null, so that leaving out [trackColor] keeps the
            // library's default track. Both colours are packed Color values, e.g. from [d].
            if (trackColor == null) LinearProgressIndicator(modifier, color = Color(color.toULong()))
            else LinearProgressIndicator(modifier, color = Color(color.toULong()), trackColor = Color(trackColor.toULong()))
        }
    }
}
