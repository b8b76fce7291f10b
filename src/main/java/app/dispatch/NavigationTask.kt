package app.dispatch

import navigation.HostController

/** A navigation step run after a screen's work: kind 1 goes back one screen. */
class NavigationTask(private val navController: HostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind other than 1 does nothing.
        if (kind == 1) navController.popBackStack()
    }
}
