package app.login

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.compose.runComposable
import org.koin.compose.viewmodel.koinViewModel

/**
 * The login route's content: the sign-in form (Google), and, from its menu, the e-mail and password form (back
 * returns to the sign-in form). Both leave the route once a session exists.
 */
@Composable
fun DetailScreen(modifier: Modifier? = null, viewModel: LoginViewModel = koinViewModel()) {
    // Saveable, so the chosen form survives rotation and process restoration.
    var manual by rememberSaveable { mutableStateOf(false) }
    Box(modifier ?: Modifier) {
        if (manual) {
            // Registered only while the manual form shows; back there returns to the sign-in form
            // instead of leaving the route.
            BackHandler { manual = false }
            LoginScreen(viewModel)
        } else {
            loginForm(viewModel) { manual = true }
        }
    }
}

/** [DetailScreen] in the form the route lambdas call, with the composer passed in. */
@JvmName("DetailScreenWithComposer")
fun DetailScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    // changed is not read; the composer runs the composable directly.
    composer.runComposable { DetailScreen(modifier) }
}
