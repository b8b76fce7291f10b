/*
 * Opens the policy page through `ScreenHelpers.openUrl` on the "web" route when its link is
 * clicked, ignoring which link was passed in.
 */
package app.login

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.navigation.NavHostController
import app.net.Urls
import app.screen.ScreenHelpers

class PolicyLinkListener(private val navController: NavHostController) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        // The address is passed through `Urls.withParams` with 3 before it is placed under the
        // "url" argument.
        var args = mapOf("url" to Urls.withParams(3, "https://static.site.example/app/policy.html"))
        ScreenHelpers.openUrl(navController, "web", args = args)
    }
}
