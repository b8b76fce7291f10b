package com.jalratro.hall

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import api.ktorfit.ApiProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The daily check-in dialog as the app opens it: the promo page's "Streak bonus" activity (deep link hall://sign)
 * shows it for alice (two days in a row so far); and the withdraw log's "no data" row for a filter with no records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class CheckInTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    /**
     * Points read from the backend state for u1001, the account alice signs in to.
     */
    private fun points() = host.backend.state.points("u1001").points

    /** From home through the promo page's hall://sign activity to the dialog. */
    private fun openCheckIn(): Long {
        host.start("home", "alice@example.com", "alice123")
        val before = points()
        // Waiting for the balance on home shows that home has loaded.
        host.waitForText(before.toString())
        // The promo pager turns every 3 s: its banner is clicked through its semantics, wherever the pager stands.
        host.waitForText("Weekend double rewards")
        compose.onNodeWithText("Weekend double rewards").performSemanticsAction(SemanticsActions.OnClick)
        host.waitForText("Streak bonus")
        compose.onNodeWithText("Streak bonus").performClick()
        host.waitForText("Daily check-in")
        // Two days in a row so far, so today would be day 3.
        assertTrue(host.shown("Day 3"))
        return before
    }

    @Test
    fun theSignBannerOpensTheDialogAndSigningCreditsTheDaysRewardOnHome() {
        val before = openCheckIn()
        compose.onNodeWithText("Check in").performClick()
        // Day 3 of the streak: its reward (+30) is shown in the reward dialog, and today counts as signed.
        host.waitForText("OK")
        host.waitForText("Checked in")
        compose.onNodeWithText("OK").performClick()
        // Back on home, the points have risen by the reward, once.
        host.onActivity { host.navController.popBackStack("home", false) }
        // The same before + 30 on screen and in the backend: the reward counted once.
        host.waitForText((before + 30).toString())
        assertEquals(before + 30, points())
    }

    @Test
    fun aSecondSignIsRefusedWithTheBackendsMessage() {
        val before = openCheckIn()
        // Today is signed elsewhere (another device) while the dialog still offers it.
        runBlocking { host.koin.get<ApiProvider>().checkIn() }
        compose.onNodeWithText("Check in").performClick()
        host.waitFor { ShadowToast.getTextOfLatestToast() == "You have already signed in today" }
        // No reward dialog opens.
        assertTrue(!host.shown("OK"))
        // Only the first check-in's +30 is counted.
        assertEquals(before + 30, points())
    }

    @Test
    fun theWithdrawLogShowsTheNoDataRowForAnEmptyFilter() {
        host.start("withdraw", "alice@example.com", "alice123")
        host.waitForText("+5000", substring = true)
        // While records show, there is no empty row.
        assertTrue(!host.shown("Nothing here yet"))
        // Pending of yesterday: none.
        pick("All", "Pending")
        pick("Last 7 days", "Yesterday")
        host.waitForText("Nothing here yet")
        assertEquals(0, compose.onAllNodesWithText("Order no.").fetchSemanticsNodes().size)
    }

    /** Opens the filter showing [current] and picks [option] from its menu. */
    private fun pick(current: String, option: String) {
        compose.onNodeWithText(current).performClick()
        // The option is waited for inside the popup, since the same text can appear elsewhere on
        // screen.
        host.waitFor { compose.onAllNodes(hasText(option) and hasAnyAncestor(isPopup())).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(option) and hasClickAction() and hasAnyAncestor(isPopup())).performSemanticsAction(SemanticsActions.OnClick)
    }
}
