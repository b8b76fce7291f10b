package app.setup.prompt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable

/** The first-start setup screen (route "setup"): the onboarding pager with the notification prompt ([notificationPromptScreen]). */
@Composable
fun PagerScreen() {
    notificationPromptScreen()
}

/** [PagerScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("PagerScreenWithComposer")
fun PagerScreen(composer: Composer, changed: Int) {
    composer.runComposable { PagerScreen() }
}
