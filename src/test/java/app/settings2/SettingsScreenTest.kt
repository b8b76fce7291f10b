package app.settings2

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import api.ktorfit.ApiProvider
import app.settings.FlagSettings
import auth.LoginRequest
import com.jalratro.hall.RouteHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The "settings" and "me" routes of the app's NavHost routes, signed in as bob (who has a password), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)

    @Before
    fun setUp() {
        // Old toasts would satisfy the wait for "Password saved".
        ShadowToast.reset()
        host.start("settings", "bob@example.com", "bob12345")
        host.waitForText("Notifications")
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun changingThePasswordShowsTheRefusalThenSavesIt() {
        compose.onNodeWithText("Password").performClick()
        host.waitForText("Old password")
        // fields[0] takes the new password and fields[1] the old one.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("newpass1")
        fields[1].performTextInput("wrong-password")
        compose.onNodeWithText("OK").performClick()
        // Refused: the backend's message stays in the form.
        host.waitForText("The old password is not correct")

        // Replacement, not input, so none of the wrong text is left in the field.
        fields[1].performTextReplacement("bob12345")
        compose.onNodeWithText("OK").performClick()
        host.waitFor { ShadowToast.getTextOfLatestToast() == "Password saved" }
        // The form closes once the password is saved.
        host.waitFor { compose.onAllNodesWithText("Old password").fetchSemanticsNodes().isEmpty() }
        // The app signs in with the new password, and no longer with the old one.
        assertNotNull(session("newpass1"))
        assertNull(session("bob12345"))
    }

    @Test
    fun theNotificationSwitchIsStored() {
        // Compared with the value before the tap, so the test holds whichever way the switch
        // started.
        val before = FlagSettings.notification
        compose.onNodeWithText("Notifications").performClick()
        host.waitFor { FlagSettings.notification != before }
        assertFalse(FlagSettings.notification == before)
    }

    @Test
    fun theMeScreenShowsTheSummaryAndOpensTheSettings() {
        compose.runOnUiThread { host.navController.navigate("me") }
        host.waitForText("ID: 1002")
        compose.onNodeWithText("Bob").assertExists()
        compose.onNodeWithText("3200").assertExists()
        // Bob's 3200 points and, beside them, $3.2.
        compose.onNodeWithText("$3.2").assertExists()
        compose.onNodeWithText("Settings").performClick()
        host.waitForText("Notifications")
    }

    /** The session the app's API client gets for bob with [password]; null when refused. */
    private fun session(password: String) = runBlocking {
        // data is null when the backend refuses the login.
        host.koin.get<ApiProvider>().performLogin(LoginRequest(channel = 1, account = "bob@example.com", password = password)).data
    }
}
