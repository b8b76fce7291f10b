package pictures

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.ui2.ViewHelpers

/** The image at a url ([ViewHelpers.AsyncImage]) in the form the merged content lambdas call, with the composer passed in. */
object RemoteImages {
    /** [tint] and the bits of [defaults] are not read: the image is drawn as it is, in [modifier] (null: none). */
    @JvmStatic
    fun image(url: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { ViewHelpers.AsyncImage(url, modifier ?: Modifier) }
}
