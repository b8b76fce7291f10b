package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The user's own screen (route "me"). Its content is not in the build yet: it shows the screen's name. */
@Composable
fun AccountScreen(modifier: Modifier = Modifier) {
    NamedScreen("AccountScreen", modifier)
}

/** [AccountScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("AccountScreenWithComposer")
fun AccountScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { AccountScreen(modifier ?: Modifier) }
}
