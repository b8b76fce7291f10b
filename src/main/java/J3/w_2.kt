package J3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/** Navigation's [NavBackStackEntry] under its obfuscated name. */
typealias w_2 = NavBackStackEntry

/** The entry's destination ([NavBackStackEntry.destination]). */
val NavBackStackEntry.b: NavDestination get() = destination

/** The entry's id ([NavBackStackEntry.id]). */
val NavBackStackEntry.f: String get() = id
