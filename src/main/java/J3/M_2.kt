package J3

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Navigation's `NavDestination` companion helpers under their obfuscated name. */
object M_2 {
    /** The destination and the graphs above it ([hierarchy]). */
    fun b(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
