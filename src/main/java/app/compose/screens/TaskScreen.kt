package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import s5.ListScreen

/**
 * The missions' task screen ([app.compose.lambdas.ScreenContent] kind 1): the task list of the "tasks" route
 * ([ListScreen]) with [modifier]. The caller passes its nav controller, five slots left at their defaults (null) and
 * a remembered handler; the list takes its view models from Koin and navigates through the NavHost's controller.
 */
@Composable
fun TaskScreen(navController: NavHostController, modifier: Modifier, vararg defaults: Any?) {
    // The nav controller and the extra arguments are not read; only the modifier reaches the list.
    ListScreen(modifier)
}
