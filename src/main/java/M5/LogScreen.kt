package M5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The withdraw log screen (route "withdraw"; app/log/LogScreen.kt, whose file does not compile yet). Its content is not in the build yet: it shows the screen's name. */
@Composable
fun LogScreen(modifier: Modifier = Modifier) {
    NamedScreen("LogScreen", modifier)
}

/** [LogScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("LogScreenWithComposer")
fun LogScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { LogScreen(modifier ?: Modifier) }
}
