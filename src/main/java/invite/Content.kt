package invite

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable

/** The invite and team screen (route "invite"): [PageScreen.Content]. */
@Composable
fun Content(modifier: Modifier = Modifier) {
    // The Box carries [modifier], since PageScreen.Content is called without one.
    Box(modifier) { PageScreen.Content() }
}

/** [Content] in the form the route lambda calls, with the composer passed in. */
@JvmName("ContentWithComposer")
fun Content(modifier: Modifier?, composer: Composer, changed: Int) {
    // A null modifier means the plain Modifier.
    composer.runComposable { Content(modifier ?: Modifier) }
}
