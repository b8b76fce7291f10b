package app.nav

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import app.countries.MissionRoute
import app.login.PrivacyScreen
import app.login.TermsScreen
import app.sign.SignDialog
import app.ui.theme.LocalNavOwner

/**
 * The app's routes: each route name, the [RouteContentLambda] kind that draws its screen, and the arguments that
 * kind reads; the missions of a task type ("mission/{type}", [MissionRoute], opened from a like task's detail); and
 * the agreement's "terms" and "privacy" routes, which give way to the in-app web page on the app's terms and privacy
 * pages ([TermsScreen], [PrivacyScreen]); and the daily check-in dialog ([SignDialog]) as the dialog destination
 * "sign", which the banners' deep link `hall://sign` opens over the screen they are on.
 */
object AppRoutes {
    /**
     * Each triple is a route pattern, the kind handed to RouteContentLambda, and the declared
     * arguments. In "detail" the id may be absent (null), and in "web" the url defaults to "".
     */
    private val table: List<Triple<String, Int, List<NamedNavArgument>>> = listOf(
        Triple(Routes.SETUP, 2, emptyList()),
        Triple(Routes.HOME, 3, emptyList()),
        Triple("promo", 4, emptyList()),
        Triple("publier", 5, emptyList()),
        Triple("revenueCenter", 6, emptyList()),
        Triple("tasks", 7, emptyList()),
        Triple(
            "detail/{type}?id={id}",
            8,
            listOf(
                navArgument("type") { type = NavType.IntType },
                navArgument("id") { type = NavType.StringType; nullable = true; defaultValue = null },
            ),
        ),
        Triple("category/{category}", 9, listOf(navArgument("category") { type = NavType.IntType })),
        Triple("myTask", 10, emptyList()),
        Triple("withdraw", 11, emptyList()),
        Triple("invite", 12, emptyList()),
        Triple("help", 13, emptyList()),
        Triple("settings", 14, emptyList()),
        Triple("me", 15, emptyList()),
        Triple("about", 16, emptyList()),
        Triple("web?url={url}", 17, listOf(navArgument("url") { type = NavType.StringType; defaultValue = "" })),
        Triple("target/{target}", 18, listOf(navArgument("target") { type = NavType.StringType })),
        Triple("login", 19, emptyList()),
    )

    /** Adds every route to [builder], each drawn by its [RouteContentLambda] kind. */
    fun register(builder: NavGraphBuilder) {
        for ((route, kind, arguments) in table) {
            // One content lambda is built per route at registration, not on each composition.
            val content = RouteContentLambda(kind)
            // The lambda gets the animated scope, the entry, the current composer and 0 as its
            // changed mask.
            builder.composable(route, arguments) { entry ->
                content.invoke(this, entry, currentComposer, 0)
            }
        }
        // With no arguments bundle, the type falls back to 0.
        builder.composable("mission/{type}", listOf(navArgument("type") { type = NavType.IntType })) { entry ->
            MissionRoute(entry.arguments?.getInt("type") ?: 0)
        }
        builder.composable("terms") { TermsScreen() }
        builder.composable("privacy") { PrivacyScreen() }
        // As a dialog destination, "sign" is drawn over the current screen instead of replacing
        // it. Popping the back stack closes it.
        builder.dialog("sign") {
            // Read during composition, because the dismiss callback cannot read a composition
            // local.
            val navController = LocalNavOwner.current
            SignDialog { navController.popBackStack() }
        }
    }
}
