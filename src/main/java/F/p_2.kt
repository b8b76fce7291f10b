package F

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * Merged composable lambdas (Composer, Int); [kind] selects the body. 5: the NavHost's content of [entry]
 * ([app.pager.sync.PagerItemContent]): its destination's content in [scope].
 */
@Suppress("ClassName")
class p_2(val entry: NavBackStackEntry, val kind: Int, val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The cast fails for an entry whose destination is not a Compose destination, such as a
        // dialog.
        val content = (entry.destination as ComposeNavigator.Destination).content
        // 0 is passed instead of the caller's changed bits, so the content works out its own
        // change state.
        @Suppress("UNCHECKED_CAST")
        (content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit).invoke(scope, entry, composer, 0)
    }
}
