package invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runComposable

/** The invite/team screen for [viewModel] ([PageScreen.Content]). */
@Composable
fun InvitePage(viewModel: InviteViewModel) {
    // The page holds no state of its own; everything comes from [viewModel].
    PageScreen.Content(viewModel)
}

/** [InvitePage] in the form the merged restart lambdas call, with the composer passed in. */
@JvmName("InvitePageWithComposer")
fun InvitePage(viewModel: InviteViewModel, composer: Composer, changed: Int) {
    composer.runComposable { InvitePage(viewModel) }
}
