package app.state

import androidx.navigation.NavGraph

/** What the app's NavHost shows: its controller and the graph of routes. */
class NavHostState(val navController: NavOwnerState, val graph: NavGraph)
