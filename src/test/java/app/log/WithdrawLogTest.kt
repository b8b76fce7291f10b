package app.log

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import api.ktorfit.ApiProvider
import app.log.ui.updateConfig
import app.network.withdraw.LogKind
import com.jalratro.hall.RouteHost
import com.jalratro.hall.ScreenTree
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "withdraw" route: alice's withdrawals of the last 7 days from the stand-in backend's seed, by day, and its paging and filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class WithdrawLogTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    @Test
    fun showsTheRecordsByDayNewestFirstAndTheStatusFilterNarrowsThem() {
        host.start("withdraw", "alice@example.com", "alice123")
        // The headers are compared with today's UTC date, which near midnight can differ from the
        // local one.
        val today = LocalDate.now(ZoneOffset.UTC)
        host.waitForText("+5000", substring = true)
        // The seed's four records of the last 7 days (today, 1, 3 and 5 days ago), one day header each.
        assertEquals(listOf("Today $today", "${today.minusDays(1)}", "${today.minusDays(3)}", "${today.minusDays(5)}"), dayHeaders())
        // Each card shows one "Order no.", so four cards for the four records.
        assertEquals(4, compose.onAllNodesWithText("Order no.").fetchSemanticsNodes().size)

        // A card opens on a tap: its remark.
        compose.onNodeWithText("+5000", substring = true).performClick()
        host.waitForText("PayPal, being processed")

        // Status "Pending": only today's record is left.
        compose.onNodeWithText("All").performClick()
        // The option is matched inside the popup only, because the cards' own status text can also
        // read "Pending".
        host.waitFor { compose.onAllNodes(hasText("Pending") and hasAnyAncestor(isPopup())).fetchSemanticsNodes().isNotEmpty() }
        // hasClickAction picks the option's clickable row rather than a bare text node with the
        // same words.
        compose.onNode(hasText("Pending") and hasClickAction() and hasAnyAncestor(isPopup())).performSemanticsAction(SemanticsActions.OnClick)
        host.waitFor { dayHeaders().size == 1 }
        assertEquals(listOf("Today $today"), dayHeaders())
        // No amount from the other days' records is left.
        assertEquals(0, compose.onAllNodesWithText("+2000", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun pagingEndsOnAShortOrEmptyPageAndClearsItsFlag() {
        host.signIn("alice@example.com", "alice123")
        val viewModel = PagedViewModel(host.koin.get<ApiProvider>())
        val state = viewModel.uiState
        // The first load has finished before paging starts, so the two never overlap.
        assertTrue(ScreenTree.settle { state.value.summary != null && !state.value.working })
        // Her four records are less than a page of 20: the end.
        runBlocking { viewModel.loadNextPage(20) }
        assertTrue(state.value.reachedBottom && !state.value.workingPage)
        // Pages of 4: the second is empty.
        state.update { it.copy(filter = it.filter.copy(limit = 4), reachedBottom = false) }
        // loadLogs reloads page one under the new limit. With 4 the first page is full, so the
        // second is asked for and comes back empty.
        runBlocking { viewModel.loadLogs(); viewModel.loadNextPage(4) }
        assertTrue(state.value.reachedBottom && !state.value.workingPage)
        // Pages of 3: the second holds the one record left, so it is the last.
        state.update { it.copy(filter = it.filter.copy(limit = 3), reachedBottom = false) }
        runBlocking { viewModel.loadLogs(); viewModel.loadNextPage(3) }
        // 3 + 1 = 4: the second page is appended to the first, not put in its place.
        assertEquals(4, state.value.items.size)
        assertTrue(state.value.reachedBottom)
    }

    @Test
    fun aStatusPickedWhileTheListLoadsIsTheOneLoaded() {
        host.signIn("alice@example.com", "alice123")
        lateinit var viewModel: PagedViewModel
        // While the test holds the backend's state, the first load's request waits there; "Pending" is picked then.
        synchronized(host.backend.state) {
            viewModel = PagedViewModel(host.koin.get<ApiProvider>())
            while (!viewModel.uiState.value.working) Thread.sleep(10)
            // Gives the request time to reach the backend and wait on the lock, so the pick lands
            // while it is in flight.
            Thread.sleep(300)
            viewModel.updateConfig(kind = LogKind.PENDING)
        }
        assertTrue(ScreenTree.settle { viewModel.uiState.value.summary != null && !viewModel.uiState.value.working })
        // Only the pending record, so the status picked late decides what is shown, not the first
        // load.
        assertEquals(1, viewModel.uiState.value.items.size)
    }

    private fun dayHeaders(): List<String> =
        compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("day header") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("(Today )?\\d{4}-\\d{2}-\\d{2}")) }
        }).fetchSemanticsNodes().map { node -> node.config[SemanticsProperties.Text].first().text }
}
