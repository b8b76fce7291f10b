/*
 * Opens the terms page through `ScreenHelpers.openUrl` on the "web" route when its link is
 * clicked, ignoring which link was passed in.
 */
package app.login

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.navigation.NavHostController
import app.net.Urls
import app.screen.ScreenHelpers

class TermsLinkListener(private val navController: NavHostController) : LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {

        // Same flow as `PolicyLinkListener`: the page address goes through `Urls.withParams` with
        // 3 and is then passed as "url".
        var args = mapOf("url" to Urls.withParams(3, "https://static.site.example/app/terms.html"))
        ScreenHelpers.openUrl(navController, "web", args = args)
    }
}
