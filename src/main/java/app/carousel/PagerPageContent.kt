/*
 * Renders one pager page as a clickable Card. Kind 0 reads items as RegistrationParams shown by
 * BannerContent, and any other kind reads them as PromoBanner shown by PromoBannerContent. The
 * page index picks the item, and a page past the end yields null, which is still passed to the
 * content and the click block. Each click block is remembered per controller and item.
 */
package app.carousel

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.design.Card
import promo.PromoBanner
import app.home.serializers.RegistrationParams

internal class PagerPageContent(
    private val kind: Int,
    private val items: List<*>,
    private val navController: NavHostController,
) {

    @Composable
    fun Content(page: Int) {
        when (kind) {
            // Banner pager page
            0 -> {
                val banner = items.getOrNull(page) as RegistrationParams?
                val onCta = remember(navController, banner) {
                    ComposeBlock(navController, 7, banner)
                }
                // The 2.4 ratio is applied before the padding, so a 360 dp wide page is 150 dp
                // tall and its content area is 328 by 134 dp.
                Card(
                    onCta,
                    Modifier.fillMaxWidth().aspectRatio(2.4f).padding(horizontal = 16.dp, vertical = 8.dp),
                    false,
                    null,
                    null,
                    null,
                ) {
                    BannerContent(banner)
                }
            }
            // Promo pager page
            else -> {
                val promo = items.getOrNull(page) as PromoBanner?
                val onClick = remember(navController, promo) {
                    ComposeBlock(navController, 14, promo)
                }
                // Uses the same size and padding as the banner branch, so both kinds of page line
                // up in the pager.
                Card(
                    onClick,
                    Modifier.fillMaxWidth().aspectRatio(2.4f).padding(horizontal = 16.dp, vertical = 8.dp),
                    false,
                    null,
                    null,
                    null,
                ) {
                    PromoBannerContent(promo)
                }
            }
        }
    }
}
