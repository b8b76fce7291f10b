package app.settings2

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import api.ktorfit.ApiProvider
import app.di.appModules
import app.host.LoginManager
import app.host.SettingsStore
import app.nav.AppRoutes
import app.settings.AppSettings
import app.settings.FlagSettings
import app.ui.theme.LocalNavOwner
import auth.LoginRequest
import com.jalratro.hall.standin.backend.Backend
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.InstanceCreationException
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import store.StringStore

/** The "settings" and "me" routes of the app's NavHost routes, signed in as bob (who has a password), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend.start()
    private lateinit var scenario: ActivityScenario<ComponentActivity>
    private val koin get() = GlobalContext.get()
    private lateinit var navController: NavHostController

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        try {
            startKoin {
                androidContext(app)
                modules(appModules)
            }
        } catch (_: InstanceCreationException) {
        }
        AppSettings.baseUrl = backend.baseUrl
        loadStrings()
        ShadowToast.reset()
        signIn("bob12345")
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        scenario = ActivityScenario.launch(ComponentActivity::class.java)
        scenario.onActivity {
            it.setContent {
                val nav = rememberNavController()
                navController = nav
                CompositionLocalProvider(LocalNavOwner provides nav) {
                    MaterialTheme { NavHost(nav, startDestination = "settings") { AppRoutes.register(this) } }
                }
            }
        }
        waitForText("Notifications")
    }

    @After
    fun tearDown() {
        if (::scenario.isInitialized) scenario.close()
        runCatching { koin.get<LoginManager>().update(null) }
        runCatching { AppSettings.baseUrl = "" }
        stopKoin()
        backend.stop()
    }

    @Test
    fun changingThePasswordShowsTheRefusalThenSavesIt() {
        compose.onNodeWithText("Password").performClick()
        waitForText("Old password")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("newpass1")
        fields[1].performTextInput("wrong-password")
        compose.onNodeWithText("OK").performClick()
        // Refused: the backend's message stays in the form.
        waitForText("The old password is not correct")

        fields[1].performTextReplacement("bob12345")
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(10_000) { idle(); ShadowToast.getTextOfLatestToast() == "Password saved" }
        waitUntilGone("Old password")
        assertEquals(0, signIn("newpass1"))
        assertEquals(1001, signIn("bob12345"))
    }

    @Test
    fun logoutEndsTheSessionAndShowsTheLogin() {
        compose.onNodeWithText("Log out").performClick()
        waitForText("Sign in with Google")
        assertNull(koin.get<LoginManager>().token)
    }

    @Test
    fun theNotificationSwitchIsStored() {
        val before = FlagSettings.notification
        compose.onNodeWithText("Notifications").performClick()
        compose.waitUntil(5_000) { FlagSettings.notification != before }
        assertFalse(FlagSettings.notification == before)
    }

    @Test
    fun theAboutPageOpensTheTermsInTheWebPage() {
        compose.onNodeWithText("About").performClick()
        waitForText("1.0.6-official (106)")
        compose.onNodeWithText("Terms of Service").performClick()
        val terms = "https://static.site.example/app/terms.html?lang=${SettingsStore.language}&platform=android"
        compose.waitUntil(10_000) { idle(); webView()?.let { shadowOf(it).lastLoadedUrl } == terms }
    }

    /** The WebView on the activity's screen, if any. */
    private fun webView(): WebView? {
        var found: WebView? = null
        fun walk(view: View) {
            if (view is WebView) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        scenario.onActivity { walk(it.window.decorView) }
        return found
    }

    @Test
    fun theMeScreenShowsTheSummaryAndOpensTheSettings() {
        compose.runOnUiThread { navController.navigate("me") }
        waitForText("ID: 1002")
        compose.onNodeWithText("Bob").assertExists()
        compose.onNodeWithText("3200").assertExists()
        compose.onNodeWithText("$3.2").assertExists()
        // The messages the backend pushes over the WebSocket.
        waitForText("Welcome to Hall! New tasks every day.")
        compose.onNodeWithText("Settings").performClick()
        waitForText("Notifications")
    }

    /** Signs bob in with [password]: the backend's code; on success the app keeps the session. */
    private fun signIn(password: String): Int = runBlocking {
        val response = koin.get<ApiProvider>().performLogin(LoginRequest(channel = 1, account = "bob@example.com", password = password))
        response.data?.let { koin.get<LoginManager>().update(it) }
        response.code
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitForText(text: String) {
        try {
            compose.waitUntil(10_000) { idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            val roots = compose.onAllNodes(isRoot())
            for (i in roots.fetchSemanticsNodes().indices) println(roots[i].printToString())
            throw e
        }
    }

    private fun waitUntilGone(text: String) =
        compose.waitUntil(10_000) { idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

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
