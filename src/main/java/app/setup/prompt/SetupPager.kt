package app.setup.prompt

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.nav.SquareAndPagerLambda

/**
 * The setup pager: its pages ([SquareAndPagerLambda]: the onboarding list, then the notification prompt) inside
 * [padding]. The pages move on by their buttons only; the last page navigates with [navController].
 */
@Composable
fun SetupPager(pagerState: PagerState, navController: NavHostController, padding: PaddingValues) {
    val pages = remember(pagerState, navController) { SquareAndPagerLambda(pagerState, 1, navController) }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().padding(padding),
        userScrollEnabled = false,
    ) { page ->
        pages.invoke(this, page, currentComposer, 0)
    }
}
