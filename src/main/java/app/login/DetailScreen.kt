package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The login screen (route "login"). Its content is not in the build yet: it shows the screen's name. */
@Composable
fun DetailScreen(modifier: Modifier = Modifier) {
    NamedScreen("DetailScreen", modifier)
}

/** [DetailScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("DetailScreenWithComposer")
fun DetailScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { DetailScreen(modifier ?: Modifier) }
}
