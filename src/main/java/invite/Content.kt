package invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The invite and team screen (route "invite"; invite/PageScreen.kt, whose file does not compile yet). Its content is not in the build yet: it shows the screen's name. */
@Composable
fun Content(modifier: Modifier = Modifier) {
    NamedScreen("Content", modifier)
}

/** [Content] in the form the route lambda calls, with the composer passed in. */
@JvmName("ContentWithComposer")
fun Content(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { Content(modifier ?: Modifier) }
}
