package y5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable
import app.nav.NamedScreen

/** The about screen (route "about"). Its content is not in the build yet: it shows the screen's name. */
@Composable
fun InfoScreen() {
    NamedScreen("InfoScreen")
}

/** [InfoScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("InfoScreenWithComposer")
fun InfoScreen(composer: Composer, changed: Int) {
    composer.runComposable { InfoScreen() }
}
