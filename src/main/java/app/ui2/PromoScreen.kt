package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The promotions screen (route "promo"). Its content is not in the build yet: it shows the screen's name. */
@Composable
fun PromoScreen(modifier: Modifier = Modifier) {
    NamedScreen("PromoScreen", modifier)
}

/** [PromoScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("PromoScreenWithComposer")
fun PromoScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { PromoScreen(modifier ?: Modifier) }
}
