package app.actions

import androidx.navigation.NavHostController

/**
 * A click action on the app's navigation, in the merged-lambda form: [kind] says which action the call site built.
 * Kind 6 (the in-app web page's top-bar icon) and kind 7 (the withdraw log's header icon) go back one screen.
 */
class NavOwnerAction(private val navOwner: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Pops one destination; the Boolean result, false when nothing was popped, is not read.
        navOwner.popBackStack()
    }
}
