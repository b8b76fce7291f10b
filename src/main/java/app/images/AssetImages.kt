package app.images

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

/** The config's icon [name] (app.image.AssetImage). */
@Composable
fun AssetIcon(name: String, modifier: Modifier = Modifier) = app.image.AssetImage(name, modifier)

/** The image [path] of the app's assets, scaled by [contentScale]; nothing when the app has no such asset. */
@Composable
fun AssetImage(path: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    val context = LocalContext.current
    // Keying on path decodes the asset once per path rather than on every recomposition.
    val bitmap = remember(path) {
        // A missing asset or an undecodable image gives null, and then nothing is drawn.
        runCatching { context.assets.open(path).use { BitmapFactory.decodeStream(it) } }.getOrNull()?.asImageBitmap()
    }
    bitmap?.let { Image(it, contentDescription = null, modifier = modifier, contentScale = contentScale) }
}
