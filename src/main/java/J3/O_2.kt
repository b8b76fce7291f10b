package J3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** Navigation's [NavDestination] under its obfuscated name. */
typealias O_2 = NavDestination

/** The graph the destination is in ([NavDestination.parent]). */
val NavDestination.c: NavGraph? get() = parent
