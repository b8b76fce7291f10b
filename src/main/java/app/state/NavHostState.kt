package app.state

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

/** What the app's NavHost shows: its controller and the graph of routes. */
class NavHostState(val navController: NavHostController, val graph: NavGraph)
