package app.login

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import app.host.LoginManager
import app.host.SettingsStore
import app.settings.AppSettings
import com.jalratro.hall.RouteHost
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The app's login route above home, signed out, in the app's routes, against the stand-in backend: signing in goes back to home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class LoginFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)
    /**
     * A getter, so LoginManager is looked up in the host's koin at each use and not when the test
     * object is built.
     */
    private val session get() = host.koin.get<LoginManager>()

    @Before
    fun setUp() {
        // A static account: earlier tests set carol, so each test starts without one.
        CredentialProviderPlayServicesImpl.signedInAccount = null
        // Old toasts would satisfy the waits on the latest toast.
        ShadowToast.reset()
        // Signed out on home, the login route above it (as logging out leaves the app).
        host.startApp()
        host.open("home")
        host.waitForText("Categories")
        // Opened from home, the login route sits on top with home below it, which the back stack
        // check after logout expects.
        compose.runOnUiThread { host.navController.navigate(LOGIN_ROUTE) }
        host.waitForText("Sign in with Google")
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun mailLoginShowsRefusalsThenSignsInKeepsAndEndsTheSession() {
        // The sign-in form first; its menu opens the e-mail form.
        compose.onNodeWithContentDescription("E-mail").performClick()
        compose.onNodeWithText("E-mail").performClick()
        // Log in stays disabled until both fields hold text.
        compose.onNodeWithText("Log in").assertIsNotEnabled()

        // fields[0] is the e-mail and fields[1] the password.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("alice@example.com")
        compose.onNodeWithText("Log in").assertIsNotEnabled()
        fields[1].performTextInput("wrong-password")
        compose.onNodeWithText("Log in").assertIsEnabled()

        // The agreement is not ticked: only the tip, no request.
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        host.waitForText("Please accept the terms first")
        // No token: the tip came without any request being made.
        assertNull(session.token)

        // Ticked, a wrong password: the backend's message.
        compose.onNode(agreementBox).performSemanticsAction(SemanticsActions.OnClick) // the tip's snackbar covers it
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        // The test waits for any toast and then compares it, so a different message fails with its
        // text and does not time out.
        host.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect e-mail or password", ShadowToast.getTextOfLatestToast())
        assertNull(session.token)

        // The right password: the session is stored and the app goes on to home.
        fields[1].performTextClearance()
        fields[1].performTextInput("alice123")
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        host.waitForText("Categories")
        val token = session.token
        assertNotNull(token)
        assertEquals("alice@example.com", session.loginData.value!!.user.email)
        // The stored account string holds the token.
        assert(AppSettings.account.contains(token!!))
        // A restart reads the stored session back.
        assertEquals(token, LoginManager(host.koin.get<Json>()).token)

        // Logout in the settings: the session is removed, and only home is left below the login route.
        compose.runOnUiThread { host.navController.navigate("settings") }
        host.waitForText("Log out")
        compose.onNodeWithText("Log out").performClick()
        host.waitForText("Sign in with Google")
        assertNull(session.token)
        assertEquals("", AppSettings.account)
        // Entries without a route are dropped. Only home and the login route remain.
        assertEquals(listOf("home", LOGIN_ROUTE), host.navController.currentBackStack.value.mapNotNull { it.destination.route })

        // Another user signs in: home again, not the settings.
        CredentialProviderPlayServicesImpl.signedInAccount = "carol@example.com"
        // Ticked again, since without the agreement the Google button only shows the tip.
        compose.onNode(agreementBox).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Sign in with Google").performClick()
        host.waitForText("Categories")
        assertEquals("carol@example.com", session.loginData.value!!.user.email)
        // Sign-in goes to home, not back to the settings that were open before logout.
        assertFalse(compose.onAllNodesWithText("Log out").fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun googleSignInAnswersNotSignedInUntilTheDeviceHasAnAccount() {
        // Without the agreement: the tip.
        compose.onNodeWithText("Sign in with Google").performClick()
        host.waitForText("Please accept the terms first")

        compose.onNode(agreementBox).performSemanticsAction(SemanticsActions.OnClick) // the tip's snackbar covers it
        compose.onNodeWithText("Sign in with Google").performClick()
        host.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // With signedInAccount null, the credential provider has no account to give.
        assertEquals("No Google account is signed in on this device.", ShadowToast.getTextOfLatestToast())
        assertNull(session.token)

        CredentialProviderPlayServicesImpl.signedInAccount = "carol@example.com"
        compose.onNodeWithText("Sign in with Google").performClick()
        host.waitForText("Categories")
        assertEquals("carol@example.com", session.loginData.value!!.user.email)
    }

    @Test
    fun agreementLinksOpenTheTermsAndPrivacyPages() {
        // Both pages get the app's language and the platform as query parameters.
        val params = "lang=${SettingsStore.language}&platform=android"
        // The links are annotations inside one text, so they are found by tag and clicked through
        // their listener.
        compose.onNodeWithText("Terms of Service", substring = true).performFirstLink("login.agree.tos")
        // webView() is null until the page's route has composed.
        host.waitFor { host.webView()?.let { shadowOf(it).lastLoadedUrl } == "https://static.site.example/app/terms.html?$params" }
        // Back to the login route before the second link.
        compose.runOnUiThread { host.navController.popBackStack() }
        host.waitForText("Sign in with Google")
        compose.onNodeWithText("Privacy Policy", substring = true).performFirstLink("login.agree.privacy")
        host.waitFor { host.webView()?.let { shadowOf(it).lastLoadedUrl } == "https://static.site.example/app/policy.html?$params" }
    }

    /** Clicks the link annotated [tag] in the text node. */
    private fun androidx.compose.ui.test.SemanticsNodeInteraction.performFirstLink(tag: String) {
        val node = fetchSemanticsNode()
        val text = node.config[SemanticsProperties.Text].first()
        // first throws if no clickable link carries the tag.
        val link = text.getLinkAnnotations(0, text.length).first { (it.item as? androidx.compose.ui.text.LinkAnnotation.Clickable)?.tag == tag }
        compose.runOnUiThread {
            val clickable = link.item as androidx.compose.ui.text.LinkAnnotation.Clickable
            // Called on the UI thread, as a real tap would be.
            clickable.linkInteractionListener!!.onClick(clickable)
        }
    }
}

/** The agreement's round check box: the small clickable without text. */
val agreementBox = SemanticsMatcher("agreement box") { node ->
    SemanticsActions.OnClick in node.config &&
        SemanticsProperties.Text !in node.config &&
        node.size.width in 1..with(node.layoutInfo.density) { 16.dp.roundToPx() }
}
