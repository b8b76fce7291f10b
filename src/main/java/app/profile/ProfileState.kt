package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable
import app.models.me.MeSummary

/** What the Me/profile screen shows: the account summary, null while it loads. */
class ProfileState(val summary: MeSummary?)

/** The Me/profile card for [state]: the account summary ([UserCard]: avatar, name, id, points, balance, level). */
@Composable
fun ProfileScreen(state: ProfileState) {
    /**
     * A null summary is passed on, so the card still draws while loading.
     */
    UserCard(state.summary)
}

/** [ProfileScreen] in the form the merged restart lambdas call, with the composer passed in. */
@JvmName("ProfileScreenWithComposer")
fun ProfileScreen(state: ProfileState, composer: Composer, changed: Int) {
    // Lets callers that hold only a Composer draw the screen.
    composer.runComposable { ProfileScreen(state) }
}
