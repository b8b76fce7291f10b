package app.screen

import android.net.Uri
import androidx.compose.runtime.CompositionLocal
import androidx.navigation.NavHostController
import app.ui.theme.LocalNavOwner

/** Navigation helpers of the screens. */
object ScreenHelpers {
    /** The navigation controller the NavHost provides to its screens. */
    val defaultProvider: CompositionLocal<NavHostController> get() = LocalNavOwner

    /**
     * Opens [route] with [args] as its arguments: `route?key=value&...`, each value URL-encoded (the NavHost
     * declares such routes with query arguments, e.g. `web?url={url}`).
     */
    fun openUrl(navController: NavHostController, route: String, args: Map<String, String> = emptyMap()) {
        // Only values are encoded; keys go in as given. A url value of "a b&c" becomes
        // "url=a%20b%26c".
        val query = args.entries.joinToString("&") { (key, value) -> "$key=${Uri.encode(value)}" }
        // With no args, the route is used unchanged.
        navController.navigate(if (query.isEmpty()) route else "$route?$query")
    }
}
