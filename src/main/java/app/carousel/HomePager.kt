package app.carousel

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

/**
 * A home pager of [items] ([PagerPageContent]: [kind] 0 home banners, any other promo banners) that advances by
 * itself every three seconds ([PollingLoop]) while it is not being dragged; nothing while [items] is empty.
 */
@Composable
fun HomePager(kind: Int, items: List<*>, navController: NavHostController) {
    if (items.isEmpty()) return
    val pagerState = rememberPagerState { items.size }
    val dragged = pagerState.interactionSource.collectIsDraggedAsState()
    // Keyed on the drag state: a drag start cancels the running loop and its end starts a new one,
    // so no page turns under the finger.
    LaunchedEffect(pagerState, dragged.value) { PollingLoop(pagerState, dragged)() }
    // Rebuilt only when kind, items or navController change.
    val content = remember(kind, items, navController) { PagerPageContent(kind, items, navController) }
    HorizontalPager(pagerState) { page -> content.Content(page) }
}
