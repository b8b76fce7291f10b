package invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable

/**
 * The invite/team screen for [viewModel]. Stand-in: the screen is PageScreen.Content (invite/PageScreen.kt), which
 * this hands on to once that file compiles; until then it composes nothing.
 */
@Composable
fun InvitePage(viewModel: InviteViewModel) {
}

/** [InvitePage] in the form the merged restart lambdas call, with the composer passed in. */
@JvmName("InvitePageWithComposer")
fun InvitePage(viewModel: InviteViewModel, composer: Composer, changed: Int) {
    composer.runComposable { InvitePage(viewModel) }
}
