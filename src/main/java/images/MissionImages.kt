package images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** The animated image [path] of the app's assets (its first frame: app.images.AssetImage). */
@Composable
fun AnimatedImage(path: String, modifier: Modifier = Modifier) = app.images.AssetImage(path, modifier)

/** The config's icon [name] ("coin", ...): app.image.AssetImage. */
@Composable
fun AssetImage(name: String, modifier: Modifier = Modifier) = app.image.AssetImage(name, modifier)

/** The mission card's badge: a disc of [color]. */
@Composable
fun MissionBadge(modifier: Modifier, color: Color) {
    // The background is clipped to a circle. Its size comes only from [modifier], since the Box
    // has no content.
    Box(modifier.background(color, CircleShape))
}

/** [text] centred in the space [modifier] gives it, cut to fit. */
@Composable
fun AutoSizeText(text: String, modifier: Modifier = Modifier) {
    // The Box centres the text block, and textAlign centres each of its lines.
    Box(modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
        // The font size stays fixed; nothing here scales it to fit.
        Text(text, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis)
    }
}
