package app.login

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import api.ktorfit.ApiProvider
import app.host.LoginManager
import auth.LoginRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The login screen's route ([DetailScreen]). */
const val LOGIN_ROUTE = "login"

/** Signs in with [mail] and [password] (login_type 1); the backend's refusal goes to [onResult]. */
suspend fun loginRequest(viewModel: LoginViewModel, mail: String, password: String, onResult: (String) -> Unit) {
    // Only the account is trimmed; the password is sent exactly as typed.
    viewModel.login(
        LoginRequest(channel = LoginViewModel.LOGIN_MAIL, account = mail.trim(), password = password),
        onResult,
    )
}

/**
 * Leaves the login screen once [loginState] holds a session: back to the screen that sent the user here, or,
 * when the login screen is the first one, on to "home".
 */
fun handleLoginState(navController: NavHostController, loginState: State<*>) {
    // No session yet: stay on the login screen.
    if (loginState.value == null) return
    if (navController.previousBackStackEntry != null) {
        navController.popBackStack()
    } else {
        val current = navController.currentDestination?.id
        navController.navigate("home") {
            // Pops the login destination itself, so back from home does not return to it.
            if (current != null) popUpTo(current) { inclusive = true }
        }
    }
}

/**
 * Signs out ([LoginManager.logout]: GET personal/logout, the stored session removed) and clears the whole history:
 * "home" alone, with the login route above it (the login screens go back to it once signed in again).
 */
suspend fun logout(navController: NavHostController, session: LoginManager, api: ApiProvider) {
    session.logout(api)
    // Navigation must run on the main thread; logout may resume on another dispatcher.
    withContext(Dispatchers.Main) {
        navController.navigate("home") {
            // Popping up to the graph's own id, inclusively, empties the back stack before home is
            // pushed.
            popUpTo(navController.graph.id) { inclusive = true }
        }
        navController.navigate(LOGIN_ROUTE)
    }
}
