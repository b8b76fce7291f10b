package actions

import androidx.navigation.NavHostController

/** A click that navigates (app/adapters/ScreenContentLambda kind 3: kind 5, the top bar's back button, goes back). */
class NavAction(private val navigator: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Returns false and does nothing when there is no entry to pop.
        navigator.popBackStack()
    }
}
