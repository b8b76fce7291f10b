package s5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.nav.NamedScreen

/** The task list screen (route "tasks"). Its content is not in the build yet: it shows the screen's name. */
@Composable
fun ListScreen(modifier: Modifier = Modifier) {
    NamedScreen("ListScreen", modifier)
}

/** [ListScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("ListScreenWithComposer")
fun ListScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { ListScreen(modifier ?: Modifier) }
}
