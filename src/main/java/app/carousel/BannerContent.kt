package app.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.home.serializers.RegistrationParams
import app.ui2.ViewHelpers
import promo.PromoBanner

/** A home banner's card content: its image under its title; empty while there is no banner. */
@Composable
fun BannerContent(banner: RegistrationParams?) {
    // A null banner composes nothing, leaving the caller's card empty.
    if (banner == null) return
    Box(Modifier.fillMaxSize()) {
        // The image is the box's first child, so the title drawn after it lies on top.
        ViewHelpers.AsyncImage(url = banner.image, modifier = Modifier.fillMaxSize())
        Text(
            text = ViewHelpers.resolve(banner.title),
            modifier = Modifier.align(Alignment.BottomStart).padding(16.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/** A promo banner's card content: its image, badge, title and subtitle; empty while there is no promo. */
@Composable
fun PromoBannerContent(promo: PromoBanner?) {
    if (promo == null) return
    Box(Modifier.fillMaxSize()) {
        ViewHelpers.AsyncImage(url = promo.image, modifier = Modifier.fillMaxSize())
        // Drawn after the image, the badge overlays its top end corner; a null badge is left out.
        promo.badge?.let { Text(it, Modifier.align(Alignment.TopEnd).padding(8.dp), style = MaterialTheme.typography.labelMedium) }
        Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
            // A null title becomes an empty Text that still takes one line; a null subtitle is
            // left out.
            Text(promo.title ?: "", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            promo.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
