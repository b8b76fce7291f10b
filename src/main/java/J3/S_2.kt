package J3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** Navigation's [NavGraph] under its obfuscated name. */
typealias S_2 = NavGraph

/** The graph's own state (R8's `NavGraphImpl`); the graph itself. */
val NavGraph.f: NavGraph get() = this

/** The start destination's id ([NavGraph.startDestinationId]). */
val NavGraph.a: Int get() = startDestinationId

/** The destination with [id] in the graph ([NavGraph.findNode]). */
fun NavGraph.c(id: Int): NavDestination? = findNode(id)
