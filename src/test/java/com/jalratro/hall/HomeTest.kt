package com.jalratro.hall

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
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
    /**
     * The host owns its own backend and Koin; tearDown closes both.
     */
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    @Test
    fun homeShowsTheSectionsAndACategoryOpensItsTasks() {
        host.start("home", "alice@example.com", "alice123")
        // Read from the backend's state, so the expected points follow the seed data.
        val points = host.backend.state.points("u1001").points.toString()
        for (text in listOf(points, "Invite friends, earn together", "Weekend double rewards", "Categories", "Groups", "Like the new Hall video on TikTok")) {
            host.waitForText(text)
        }
        // The broadcast ticker: announcements the backend pushes, one after the other, then none.
        host.waitFor { host.backend.push(1, buildJsonArray { add("Double points today"); add("New group tasks") }, "u1001") > 0 }
        host.waitForText("Double points today")
        host.waitForText("New group tasks")
        // Waits for the ticker to move past its last announcement.
        host.waitFor { !host.shown("New group tasks") }
        // Only recommended tasks are on home.
        assertTrue(!host.shown("Join the Hall Deals group"))

        // "Groups" is a category card; it opens that category's page.
        compose.onNodeWithText("Groups").performClick()
        host.waitForText("Join the Hall Deals group")
        assertTrue(host.shown("Join the Hall Friends WhatsApp group"))
        assertTrue(!host.shown("Like the new Hall video on TikTok"))
    }
}
