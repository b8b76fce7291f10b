package app.dispatch

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * Pops the back stack down to the "home" route, keeping "home" itself: NavController.popBackStack("home", false),
 * which walks the stack, pops the entries above the match, dispatches the change and, when "home" is not on the
 * stack, only logs "Ignoring popBackStack to route home as it was not found on the current back stack".
 */
class PopBackStackSuspend(val `$navigator`: NavController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The false flag means the entry is not inclusive; its state is not saved.
        `$navigator`.popBackStack("home", false)
    }
}
