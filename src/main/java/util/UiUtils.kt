package util

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import java.net.URL
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Helpers of the profile card: images from the backend, currency units. */
object UiUtils {
    /** The image at [url], loaded in the background; nothing is drawn while it loads, without a url or when it fails. */
    @Composable
    fun NetworkImage(url: String?, modifier: Modifier = Modifier) {
        // A new [url] restarts the load. The previous image stays drawn until the new result,
        // image or null, replaces it.
        val image by produceState<ImageBitmap?>(null, url) {
            value = if (url.isNullOrEmpty()) null else withContext(Dispatchers.IO) {
                // A bad url, a network error or undecodable bytes all give null. The stream is
                // closed either way.
                runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it)?.asImageBitmap() } }.getOrNull()
            }
        }
        // Crop fills [modifier]'s bounds and cuts off whatever does not fit the image's aspect
        // ratio.
        image?.let { Image(it, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop) }
    }

    /** The text of the backend's texts under [key] in the app's language ([key] itself when unknown). */
    fun localize(key: String): String = app.i18n.Localization.translate(key)

    /** The symbol of the currency [code] (ISO 4217, e.g. "USD" -> "$"); the code itself when unknown, null without one. */
    fun currencyUnit(code: String?): String? =
        if (code.isNullOrEmpty()) null else runCatching { Currency.getInstance(code).getSymbol(Locale.US) }.getOrDefault(code)
}
