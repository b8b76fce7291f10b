package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.countries.CountryRowContent
import app.me.MeViewModel
import app.ui.showContent
import org.koin.compose.viewmodel.koinViewModel

/**
 * The user's own screen (route "me"): the profile card ([CountryRowContent]'s, on [MeViewModel]): the account
 * summary (personal/summary, loaded again when the screen opens: avatar, name, id, points, balance, level), the
 * messages the backend pushed (announcements, the latest notification) and the entry to the settings ("me.settings").
 */
@Composable
fun AccountScreen(modifier: Modifier = Modifier, viewModel: MeViewModel = koinViewModel()) {
    // The States themselves are passed on without reading their values here, so updates recompose
    // where the card reads them, not this whole screen.
    val details = viewModel.details.collectAsState()
    val messages = viewModel.messages.collectAsState()
    showContent {
        // CountryRowContent returns the card's content, which is invoked at once in this item's
        // scope.
        item { CountryRowContent(viewModel, details, messages)(this, 0) }
    }
}

/** [AccountScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("AccountScreenWithComposer")
fun AccountScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    // A null modifier means the default Modifier.
    composer.runComposable { AccountScreen(modifier ?: Modifier) }
}
