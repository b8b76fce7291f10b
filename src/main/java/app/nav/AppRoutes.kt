package app.nav

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * The app's routes: each route name, the [RouteContentLambda] kind that draws its screen, and the arguments that
 * kind reads. "terms" and "privacy" are the in-app web page on the app's terms and privacy pages.
 */
object AppRoutes {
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
        Triple("terms", 17, listOf(navArgument("url") { type = NavType.StringType; defaultValue = TERMS_URL })),
        Triple("privacy", 17, listOf(navArgument("url") { type = NavType.StringType; defaultValue = PRIVACY_URL })),
        Triple("target/{target}", 18, listOf(navArgument("target") { type = NavType.StringType })),
        Triple("login", 19, emptyList()),
    )

    /** The app's terms page (what the login screen's terms link opens). */
    const val TERMS_URL = "https://static.site.example/app/terms.html"

    /** The app's privacy page (what the login screen's privacy link opens). */
    const val PRIVACY_URL = "https://static.site.example/app/policy.html"

    /** Adds every route to [builder], each drawn by its [RouteContentLambda] kind. */
    fun register(builder: NavGraphBuilder) {
        for ((route, kind, arguments) in table) {
            val content = RouteContentLambda(kind)
            builder.composable(route, arguments) { entry ->
                content.invoke(this, entry, currentComposer, 0)
            }
        }
    }
}
