package mc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import k5.e_2
import org.koin.androidx.compose.koinViewModel

/** The home screen (route "home"): the home content ([A_2.c]) of the home view model. */
@Composable
fun StartScreen(modifier: Modifier = Modifier, viewModel: e_2 = koinViewModel()) {
    A_2.c(viewModel, modifier)
}

/** [StartScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("StartScreenWithComposer")
fun StartScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    // A null modifier falls back to Modifier. The view model comes from koinViewModel, tied to the
    // current ViewModelStoreOwner.
    composer.runComposable { StartScreen(modifier ?: Modifier) }
}
