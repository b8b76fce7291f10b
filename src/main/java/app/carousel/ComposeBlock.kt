package app.carousel

import androidx.navigation.NavHostController
import app.home.serializers.HomeCategory
import app.home.serializers.category
import promo.PromoBanner

/**
 * The click of a home card; [kind] picks what [item] is: 7 a home banner and 8 a home category (both a
 * [HomeCategory]: open the page of its category), 14 a promo banner ([PromoBanner]: open its deep link).
 */
class ComposeBlock(
    private val navController: NavHostController,
    private val kind: Int,
    private val item: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            7, 8 -> {
                // A null item returns without navigating; an item that is not a HomeCategory
                // throws on the cast.
                val category = item as HomeCategory? ?: return
                navController.navigate("category/${category.category}")
            }
            14 -> {
                // A deep link "hall://route" opens that route; "hall://route/x" the route, when there is no "route/x".
                val path = (item as PromoBanner?)?.deeplink?.substringAfter("://") ?: return
                // The full path is tried before its first segment; when neither is in the graph
                // nothing happens, so navigate never gets an unknown route.
                val route = listOf(path, path.substringBefore('/')).firstOrNull { navController.graph.findNode(it) != null }
                if (route != null) navController.navigate(route)
            }
        }
    }
}
