package app.login

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import api.ktorfit.ApiProvider
import app.di.appModules
import app.host.LoginManager
import app.host.SettingsStore
import app.settings.AppSettings
import app.ui.theme.LocalNavOwner
import com.jalratro.hall.standin.backend.Backend
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.error.InstanceCreationException
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import store.StringStore

/**
 * The login route (DetailScreen) in a small NavHost ("login" first, "home" after it) with the app's Koin modules,
 * against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class LoginFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend.start()
    private lateinit var scenario: ActivityScenario<ComponentActivity>
    private lateinit var navController: NavHostController

    private val koin get() = GlobalContext.get()
    private val session get() = koin.get<LoginManager>()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The base URL is a setting, and settings live in the DataStore the modules provide, while some of the
        // modules' singletons (created at start) already call the API: the first start fails on those; with the
        // URL set they are made when first asked for.
        try {
            startKoin {
                androidContext(app)
                modules(appModules)
            }
        } catch (_: InstanceCreationException) {
        }
        AppSettings.baseUrl = backend.baseUrl
        session.update(null) // the settings object may still hold an earlier test's session
        loadStrings()
        CredentialProviderPlayServicesImpl.signedInAccount = null
        ShadowToast.reset()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        scenario = ActivityScenario.launch(ComponentActivity::class.java)
        scenario.onActivity { it.setContent { TestHost() } }
        // Signed out, "home" sends the user to the login route.
        waitForText("Sign in with Google")
    }

    @After
    fun tearDown() {
        if (::scenario.isInitialized) scenario.close()
        // The settings object outlives the test (it keeps the first test's store): the next test starts unset.
        runCatching { AppSettings.baseUrl = "" }
        stopKoin()
        backend.stop()
    }

    @Test
    fun mailLoginShowsRefusalsThenSignsInKeepsAndEndsTheSession() {
        // The sign-in form first; its menu opens the e-mail form.
        compose.onNodeWithText("Sign in with Google").assertExists()
        compose.onNodeWithContentDescription("E-mail").performClick()
        compose.onNodeWithText("E-mail").performClick()
        compose.onNodeWithText("Log in").assertIsNotEnabled()

        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("alice@example.com")
        compose.onNodeWithText("Log in").assertIsNotEnabled()
        fields[1].performTextInput("wrong-password")
        compose.onNodeWithText("Log in").assertIsEnabled()

        // The agreement is not ticked: only the tip, no request.
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        waitForText("Please accept the terms first")
        assertNull(session.token)

        // Ticked, a wrong password: the backend's message.
        compose.onNode(agreementBox).performSemanticsAction(SemanticsActions.OnClick) // the tip's snackbar covers it
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        waitForToast()
        assertEquals("Incorrect e-mail or password", ShadowToast.getTextOfLatestToast())
        assertNull(session.token)

        // The right password: the session is stored and the app goes on.
        fields[1].performTextClearance()
        fields[1].performTextInput("alice123")
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        waitForText("HOME")
        val token = session.token
        assertNotNull(token)
        assertEquals("alice@example.com", session.loginData.value!!.user.email)
        assert(AppSettings.account.contains(token!!))

        // Later requests carry the session (personal/summary needs it).
        val summary = runBlocking { koin.get<ApiProvider>().fetchAccountSummary() }
        assertEquals(0, summary.code)

        // A restart reads the stored session back.
        assertEquals(token, LoginManager(koin.get<Json>()).token)

        // Logout: the backend ends the session, it is removed here, and the login route shows again.
        compose.onNodeWithText("Log out").performClick()
        waitForText("Sign in with Google")
        assertNull(session.token)
        assertEquals("", AppSettings.account)
        assertEquals(401, codeWithToken("personal/summary", token))
    }

    @Test
    fun googleSignInAnswersNotSignedInUntilTheDeviceHasAnAccount() {
        // Without the agreement: the tip.
        compose.onNodeWithText("Sign in with Google").performClick()
        waitForText("Please accept the terms first")

        compose.onNode(agreementBox).performSemanticsAction(SemanticsActions.OnClick) // the tip's snackbar covers it
        compose.onNodeWithText("Sign in with Google").performClick()
        waitForToast()
        assertEquals("No Google account is signed in on this device.", ShadowToast.getTextOfLatestToast())
        assertNull(session.token)

        CredentialProviderPlayServicesImpl.signedInAccount = "carol@example.com"
        compose.onNodeWithText("Sign in with Google").performClick()
        waitForText("HOME")
        assertEquals("carol@example.com", session.loginData.value!!.user.email)
        assertEquals(0, codeWithToken("personal/summary", session.token!!))
    }

    @Test
    fun agreementLinksOpenTheTermsAndPrivacyPages() {
        val params = "lang=${SettingsStore.language}&platform=android"
        compose.onNodeWithText("Terms of Service", substring = true).performFirstLink("login.agree.tos")
        waitForText("WEB https://static.site.example/app/terms.html?$params")
        compose.runOnUiThread { navController.popBackStack() }
        waitForText("Sign in with Google")
        compose.onNodeWithText("Privacy Policy", substring = true).performFirstLink("login.agree.privacy")
        waitForText("WEB https://static.site.example/app/policy.html?$params")
    }

    /**
     * The app's routes this test needs: "home", which needs a session and sends the user to the login route
     * without one (the login screen goes back to it once signed in), and stand-ins for the agreement's pages.
     */
    @Composable
    private fun TestHost() {
        val nav = rememberNavController()
        navController = nav
        val scope = rememberCoroutineScope()
        CompositionLocalProvider(LocalNavOwner provides nav) {
            MaterialTheme {
                NavHost(nav, startDestination = "home") {
                    composable(LOGIN_ROUTE) { DetailScreen() }
                    composable("home") {
                        val signedIn = session.loginData.collectAsState().value != null
                        LaunchedEffect(signedIn) { if (!signedIn) nav.navigate(LOGIN_ROUTE) { launchSingleTop = true } }
                        Column {
                            Text("HOME")
                            Button(onClick = { scope.launch { logout(nav, koin.get(), koin.get()) } }) { Text("Log out") }
                        }
                    }
                    composable("terms") { TermsScreen() }
                    composable("privacy") { PrivacyScreen() }
                    composable("web?url={url}") { entry -> Text("WEB " + entry.arguments?.getString("url")) }
                }
            }
        }
    }

    /** The agreement's round check box: the small clickable without text. */
    private val agreementBox = SemanticsMatcher("agreement box") { node ->
        SemanticsActions.OnClick in node.config &&
            SemanticsProperties.Text !in node.config &&
            node.size.width in 1..with(node.layoutInfo.density) { 16.dp.roundToPx() }
    }

    /** Runs what was posted to the main thread (the view model's coroutines resume there). */
    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitForToast() {
        compose.waitUntil(10_000) {
            idleMainLooper()
            ShadowToast.getTextOfLatestToast() != null
        }
    }

    private fun waitForText(text: String) {
        try {
            compose.waitUntil(10_000) {
                idleMainLooper()
                compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            }
        } catch (e: Throwable) {
            val roots = compose.onAllNodes(isRoot())
            for (i in roots.fetchSemanticsNodes().indices) println(roots[i].printToString())
            throw e
        }
    }

    /** Clicks the link annotated [tag] in the text node. */
    private fun androidx.compose.ui.test.SemanticsNodeInteraction.performFirstLink(tag: String) {
        val node = fetchSemanticsNode()
        val text = node.config[SemanticsProperties.Text].first()
        val link = text.getLinkAnnotations(0, text.length).first { (it.item as? androidx.compose.ui.text.LinkAnnotation.Clickable)?.tag == tag }
        compose.runOnUiThread {
            val clickable = link.item as androidx.compose.ui.text.LinkAnnotation.Clickable
            clickable.linkInteractionListener!!.onClick(clickable)
        }
    }

    /** The backend's `code` for GET [path] sent with [token]. */
    private fun codeWithToken(path: String, token: String): Int {
        val connection = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        val body = connection.inputStream.bufferedReader().readText()
        return Json.parseToJsonElement(body).jsonObject["code"]!!.jsonPrimitive.int
    }

    /** The English texts of the backend's config, as the app's startup puts them in the string store. */
    private fun loadStrings() {
        val body = URL(backend.baseUrl + "system/config").readText()
        val locales = Json.parseToJsonElement(body).jsonObject["data"]!!.jsonObject["i18n"]!!.jsonObject["bundle"]!!
            .jsonObject["locales"]!!.jsonObject
        for (group in locales["en"]!!.jsonObject.values) {
            for ((key, value) in group.jsonObject) StringStore.strings[key] = value.jsonPrimitive.content
        }
    }
}
