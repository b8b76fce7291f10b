package app.dispatch

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import navigation.BackStackEntry
import navigation.HostController
import navruntime.NavLog

/** Pops the back stack down to the "home" route, keeping "home" itself. */
class PopBackStackSuspend(val `$navigator`: HostController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val core = `$navigator`.core
        val backStack = core.backQueue
        // Nothing is dispatched unless entries were actually popped.
        var popped = false
        if (!backStack.isEmpty()) {
            val navigators = ArrayList<Any?>()
            // Walks from the top of the stack down, gathering the navigator of every entry above
            // the first "home" match.
            val iterator = backStack.listIterator(backStack.size)
            var found: BackStackEntry? = null
            var hasRoute = false
            do {
                if (!iterator.hasPrevious()) {
                    found = null
                    break
                }
                val entry: BackStackEntry = iterator.previous()
                found = entry
                // A route string that is not literally equal to "home" still matches if "home"
                // resolves to the same destination and every matching argument is present with an
                // equal value.
                val entryArgs: Bundle? = entry.state.arguments()
                val impl = entry.destination.impl
                hasRoute = run matching@{
                    if (impl.route == "home") {
                        return@matching true
                    }
                    val match = impl.matchRoute("home")
                    // The match must resolve to this same destination, or the entry counts as
                    // different.
                    if (match == null || impl.destination != match.destination) {
                        return@matching false
                    }
                    val matchingArgs = match.matchingArgs
                    if (entryArgs == null || matchingArgs == null) {
                        return@matching false
                    }
                    for (key in matchingArgs.keySet()) {
                        if (!entryArgs.containsKey(key)) {
                            return@matching false
                        }
                        val type = match.destination.arguments[key]?.type
                        val expected = type?.get(key, matchingArgs)
                        val actual = type?.get(key, entryArgs)
                        if (type != null && !type.valueEquals(expected, actual)) {
                            return@matching false
                        }
                    }
                    true
                }
                // The matching entry itself is not collected, because "home" stays on the stack.
                if (!hasRoute) {
                    navigators.add(core.navigatorProvider.getNavigator(entry.destination.navigatorName))
                }
            } while (!hasRoute)
            val destination = found?.destination
            // When no entry matches, the walk runs off the bottom, found is null, and only a log
            // line is written.
            if (destination == null) {
                NavLog.info(
                    "Ignoring popBackStack to route " + "home" + " as it was not found on the current back stack"
                )
            } else {
                // The two false flags mean the entry is not inclusive and its state is not saved.
                popped = core.popEntries(navigators, destination, false, false)
            }
        }
        if (popped) {
            core.dispatchDestinationChanged()
        }
    }
}
