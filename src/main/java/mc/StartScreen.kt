package mc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The home screen (route "home"). Its content is not in the build yet: it shows the screen's name. */
@Composable
fun StartScreen(modifier: Modifier = Modifier) {
    NamedScreen("StartScreen", modifier)
}

/** [StartScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("StartScreenWithComposer")
fun StartScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { StartScreen(modifier ?: Modifier) }
}
