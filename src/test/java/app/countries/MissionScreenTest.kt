package app.countries

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.settings.FlagSettings
import app.update.UpdateManager
import com.jalratro.hall.RouteHost
import com.jalratro.hall.utils.shiply.CustomUpgradeDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mission screen from a like task's detail, and the about route's entries, signed in as alice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MissionScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * One host per test, closed after it, so no test sees another's app or session.
     */
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    @Test
    fun theLikeMissionsShowTheirTipsAndBalanceAndMoveOnWhenOneIsDoneOrSkipped() {
        host.start("detail/1?id=t101", "alice@example.com", "alice123")
        host.waitForText("Like")
        compose.onNodeWithText("Like").performClick()

        // First time: the tips, closed by their OK for good.
        host.waitForText("How it works")
        compose.onNodeWithText("OK").performClick()
        // The tips are gone before the stored flag is read, so the OK's write has had its chance
        // to happen.
        host.waitFor { !host.shown("How it works") }
        assertFalse(FlagSettings.showLikeMissionTips)

        // The user's balance in the top bar, the first open like mission and its reward.
        host.waitForText("12500")
        host.waitForText("Like the new Hall video on TikTok")
        compose.onNodeWithText("+120").assertExists()

        // The heart opens the mission's link; back from it, the mission is finished, credited, and the next one shows.
        compose.onNodeWithText("Like").performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // nextStartedActivity takes the recorded start off the queue, so the link is read once,
        // before leaving and coming back.
        assertEquals("https://www.tiktok.com/@hall/video/1", shadowOf(app).nextStartedActivity.dataString)
        host.leaveAndReturn()
        // 12500 + 120 = 12620: the reward is credited only after returning from the link.
        host.waitForText("12620")
        host.waitForText("Like the Hall post on Instagram")
        compose.onNodeWithText("+90").assertExists()

        // Skipped, the last one goes too.
        compose.onNodeWithText("Skip").performClick()
        host.waitFor { !host.shown("Like the Hall post on Instagram") }
    }

    @Test
    fun theAboutRoutesUpdateEntryAsksForAnUpdate() {
        host.start("about", "alice@example.com", "alice123")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The update check goes through UpdateManager, so it is set up with the application before
        // the entry is clicked.
        UpdateManager.getInstance().init(app)
        host.waitForText("1.0.6-official (106)")
        compose.onNodeWithText("Check for updates").performClick()
        // The backend has a newer version: the upgrade dialog is asked for.
        host.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CustomUpgradeDialogActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
