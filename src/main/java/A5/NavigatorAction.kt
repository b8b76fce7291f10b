package A5

import J3.AppNavigator
import Xa.NoArgCallback
import app.nav.Routes
import app.settings.FlagSettings

/**
 * A navigation action in the merged-lambda form: [kind] says which action the call site built. Kind 12 (the setup
 * pager's last page, the only kind built) ends the first-start setup: it is stored as done
 * ([FlagSettings.initialized], so the next start skips it) and the home route replaces the setup.
 */
class NavigatorAction(private val navigator: AppNavigator, private val kind: Int) : NoArgCallback {
    override fun invoke() {
        FlagSettings.initialized = true
        navigator.navigate(Routes.HOME) {
            // Inclusive removes the setup route itself, so Back from home cannot return to setup.
            popUpTo(Routes.SETUP) { inclusive = true }
            // A repeated call does not stack a second home copy.
            launchSingleTop = true
        }
    }
}
