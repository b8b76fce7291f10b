/*
 * STAND-IN for Navigation's private step that puts restored entries back on a controller's back stack
 * (addEntryToBackStack), as the restore-state callback (app/adapters/ScopedLambda.kt kind 1) hands each entry to it.
 */
package navhost

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class EntryRestorer {
    /** The restored back stack, oldest first. */
    @JvmField
    val backStack = ArrayList<NavBackStackEntry>()

    /** Puts [restoredEntries] (the entries popped up to [entry]), then [entry] itself, on the back stack. */
    @Suppress("UNUSED_PARAMETER")
    fun restore(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, restoredEntries: List<*>) {
        for (restored in restoredEntries) {
            if (restored is NavBackStackEntry && restored !in backStack) backStack.add(restored)
        }
        if (entry !in backStack) backStack.add(entry)
    }
}
