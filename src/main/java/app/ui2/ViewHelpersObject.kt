package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import app.i18n.Localization
import geometry.Bounds
import util.ColorUtils

/** The small UI helpers the home cards call. */
object ViewHelpers {
    /** The config's icon named [name] ([app.ui.icons.NamedIcon]). */
    @Composable
    fun NamedIcon(name: String, modifier: Modifier = Modifier) {
        app.ui.icons.NamedIcon(name, modifier)
    }

    /** The image at [url] ([ColorUtils.NetworkImage]) in the space [modifier] gives it, also while it loads. */
    @Composable
    fun AsyncImage(url: String?, modifier: Modifier = Modifier) {
        Box(modifier) { ColorUtils.NetworkImage(url, Modifier.matchParentSize()) }
    }

    /** [text] in the app's language when it is a key of the backend's texts, else as it is. */
    fun resolve(text: String): String = Localization.translate(text)

    /** [modifier] with a plain [color] background. */
    fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    /** The bounds at the offset packed in [offset] with the size packed in [size] (each x or width high, y or height low). */
    @JvmStatic
    fun unpackRect(offset: Long, size: Long): Bounds = Bounds(Rect(Offset(offset), Size(size)))
}
