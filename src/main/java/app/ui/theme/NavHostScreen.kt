package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.NavHost
import app.compose.runComposable
import app.state.NavHostState

/**
 * The app's NavHost: shows [state]'s graph with its controller and provides the controller to the screens as
 * LocalNavOwner. The routes themselves (app/nav/RouteContentLambda.kt) build the graph.
 */
@Composable
fun NavHostScreen(state: NavHostState) {
    // The controller is provided outside NavHost so every destination reads the same one. Because
    // the local is static, changing the controller recomposes the whole subtree.
    CompositionLocalProvider(LocalNavOwner provides state.navController) {
        NavHost(state.navController, state.graph)
    }
}

/** [NavHostScreen] in the form the merged restart lambdas call, with the composer passed in. */
@JvmName("NavHostScreenWithComposer")
fun NavHostScreen(state: NavHostState, composer: Composer, changed: Int) {
    composer.runComposable { NavHostScreen(state) }
}
