package com.jalratro.hall

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promo route, opened from the home screen's promo banner (deep link hall://promo/1): title, tabs, banners and
 * the first tab's activities; another tab shows its category's activities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class PromoTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    @Test
    fun promoShowsTabsAndATabShowsItsCategorysActivities() {
        host.start("home", "alice@example.com", "alice123")
        // The banner loads after the route shows, and clicking a missing node fails.
        host.waitForText("Weekend double rewards")
        compose.onNodeWithText("Weekend double rewards").performClick()
        host.waitForText("Double group rewards")
        // The text is the assertion message, so a failure names the missing text.
        for (text in listOf("Promotions", "Hot", "New", "Partners", "Streak bonus")) assertTrue(text, host.shown(text))
        // Absent before switching tabs, so its later appearance comes from the Partners tab.
        assertTrue(!host.shown("Partner: Hall Deals"))

        compose.onNodeWithText("Partners").performClick()
        host.waitForText("Partner: Hall Deals")
        assertTrue(host.shown("Partner videos"))
        assertTrue(!host.shown("Double group rewards"))
    }
}
