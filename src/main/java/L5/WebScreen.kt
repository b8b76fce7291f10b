package L5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable
import app.nav.NamedScreen

/** The in-app web page on [url] (routes "web", "terms", "privacy"). Its content is not in the build yet: it shows the screen's name and the url. */
@Composable
fun WebScreen(url: String) {
    NamedScreen("WebScreen $url")
}

/** [WebScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("WebScreenWithComposer")
fun WebScreen(url: String, composer: Composer, changed: Int) {
    composer.runComposable { WebScreen(url) }
}
