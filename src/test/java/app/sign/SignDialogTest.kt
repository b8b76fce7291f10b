package app.sign

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import api.ktorfit.ApiProvider
import com.jalratro.hall.RouteHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily check-in dialog with the app's Koin modules, signed in as alice (two days in a row so far), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SignDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)
    private val api get() = host.koin.get<ApiProvider>()

    @After
    fun tearDown() = host.close()

    @Test
    fun signingCreditsTheDaysRewardOnce() {
        host.signIn("alice@example.com", "alice123")
        host.show { MaterialTheme { SignDialog {} } }
        val before = points()
        host.waitForText("Daily check-in")
        compose.onNodeWithText("Day 3").assertExists()
        compose.onNodeWithText("Check in").performClick()
        // Day 3 of the streak: its reward is shown, credited, and today counts as signed.
        host.waitForText("+30")
        host.waitForText("Checked in")
        assertEquals(before + 30, points())
    }

    private fun points(): Int = runBlocking { api.fetchAccountSummary() }.data!!.points!!.toInt()
}
