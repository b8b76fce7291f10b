package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.carousel.HomePager
import app.carousel.PagerPageContent
import app.compose.runComposable
import app.navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import u5.PromoViewModel

/**
 * The promotions screen (route "promo"): its title, the promo banners, the tabs and the activities of the selected
 * tab, each a promo card that opens its deep link.
 */
@Composable
fun PromoScreen(modifier: Modifier = Modifier, viewModel: PromoViewModel = koinViewModel()) {
    // A null value gives no tabs, no banners and no cards, rather than failing.
    val sections = viewModel.sections.collectAsState().value
    val selected = viewModel.selected.collectAsState().value
    val navController = LocalNavController.current
    val tabs = sections?.sections.orEmpty()
    val activities = sections?.banners.orEmpty()
    // The cards are built once per banner list and controller, so selecting a tab does not rebuild
    // them.
    val activityCards = remember(activities, navController) { PagerPageContent(1, activities, navController) }
    LazyColumn(modifier.fillMaxSize()) {
        item {
            // The fully qualified name picks the translating Text, since Material's Text is
            // imported. "promo.title" is a key.
            app.ui.Text(
                "promo.title",
                Modifier.padding(16.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // The pager is always shown, even with no cards.
        item { HomePager(1, sections?.cards.orEmpty(), navController) }
        // The guard is needed because coerceIn(0, -1) throws on an empty list.
        if (tabs.isNotEmpty()) {
            item {
                // The selection is clamped for the indicator. For example, selected 5 with 3 tabs
                // gives 2.
                ScrollableTabRow(selectedTabIndex = selected.coerceIn(0, tabs.lastIndex)) {
                    // Material's Text is used here, so tab titles are shown as they are, not as
                    // keys. A null title shows empty.
                    tabs.forEachIndexed { index, tab ->
                        Tab(selected = index == selected, onClick = { viewModel.select(index, tab) }, text = { Text(tab.title ?: "") })
                    }
                }
            }
        }
        // activityCards was built from the same list, so every index has a card.
        itemsIndexed(activities) { index, _ -> activityCards.Content(index) }
    }
}

/** [PromoScreen] in the form the route lambda calls, with the composer passed in. */
@JvmName("PromoScreenWithComposer")
fun PromoScreen(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.runComposable { PromoScreen(modifier ?: Modifier) }
}
