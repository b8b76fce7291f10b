package app.compose.actions

import androidx.compose.ui.text.LinkAnnotation
import androidx.navigation.NavHostController
import app.login.TermsLinkListener

/**
 * A click action of [app.compose.lambdas.ScreenContent] on the app's navigation, in the merged-lambda form: kind 2
 * (the group detail's back button) and 14 (the about screen's) go back one screen, 15 opens the terms of service in
 * the in-app web page.
 */
class ViewModelAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only kind 15 opens the terms; every other kind, not just 2 and 14, goes back one screen.
        if (kind == 15) {
            TermsLinkListener(navController).onClick(LinkAnnotation.Clickable("terms", null, null))
        } else {
            navController.popBackStack()
        }
    }
}
