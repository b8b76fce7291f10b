package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import app.nav.AppRoutes

/** The app's NavHost state: a remembered navigation controller and the graph of every route ([AppRoutes]), starting at [startRoute]. */
@Composable
fun rememberNavHostState(startRoute: String): NavHostState {
    val navController = rememberNavController()
    return remember(navController, startRoute) {
        NavHostState(navController, navController.createGraph(startRoute) { AppRoutes.register(this) })
    }
}
