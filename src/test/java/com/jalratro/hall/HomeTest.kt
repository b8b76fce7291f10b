package com.jalratro.hall

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
 * The home route for alice against the stand-in backend: her points, the seed's banners, the pushed announcements,
 * promo banners, categories and recommended tasks; a category card opens the category's page with all its tasks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun homeShowsTheSectionsAndACategoryOpensItsTasks() {
        host.start("home", "alice@example.com", "alice123")
        val points = host.backend.state.points("u1001").points.toString()
        for (text in listOf(points, "Invite friends, earn together", "Weekend double rewards", "Categories", "Groups", "Like the new Hall video on TikTok")) {
            host.waitForText(text)
        }
        // The broadcast ticker: the announcements the backend pushes on connecting, one after the other, then none.
        host.waitForText("Welcome to Hall! New tasks every day.")
        host.waitForText("Group tasks pay double this weekend.")
        host.waitFor { !shown("Group tasks pay double this weekend.") }
        // Only recommended tasks are on home.
        assertTrue(!shown("Join the Hall Deals group"))

        compose.onNodeWithText("Groups").performClick()
        host.waitForText("Join the Hall Deals group")
        assertTrue(shown("Join the Hall Friends WhatsApp group"))
        assertTrue(!shown("Like the new Hall video on TikTok"))
    }
}
