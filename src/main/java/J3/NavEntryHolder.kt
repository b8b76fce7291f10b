package J3

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** A route's back-stack entry ([NavBackStackEntry]), as the route lambdas receive it. */
typealias NavEntryHolder = NavBackStackEntry

/** The entry as the route lambdas read it: [NavEntryArguments.arguments] are the route's arguments. */
val NavBackStackEntry.entry: NavEntryArguments get() = NavEntryArguments(this)

/** The arguments of a back-stack entry, read through a function ([NavBackStackEntry.arguments]). */
class NavEntryArguments(private val backStackEntry: NavBackStackEntry) {
    /** The route's arguments; null when it has none. */
    fun arguments(): Bundle? = backStackEntry.arguments
}
