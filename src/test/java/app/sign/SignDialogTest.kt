package app.sign

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import api.ktorfit.ApiProvider
import app.di.appModules
import app.host.LoginManager
import app.settings.AppSettings
import auth.LoginRequest
import com.jalratro.hall.standin.backend.Backend
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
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
import store.StringStore

/** The daily check-in dialog with the app's Koin modules, signed in as alice (two days in a row so far), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SignDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend.start()
    private lateinit var scenario: ActivityScenario<ComponentActivity>
    private val koin get() = GlobalContext.get()
    private val api get() = koin.get<ApiProvider>()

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
        runBlocking {
            val login = api.performLogin(LoginRequest(channel = 1, account = "alice@example.com", password = "alice123"))
            koin.get<LoginManager>().update(login.data)
        }
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        scenario = ActivityScenario.launch(ComponentActivity::class.java)
        scenario.onActivity { it.setContent { MaterialTheme { SignDialog {} } } }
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
    fun signingCreditsTheDaysRewardOnce() {
        val before = points()
        waitForText("Daily check-in")
        compose.onNodeWithText("Day 3").assertExists()
        compose.onNodeWithText("Check in").performClick()
        // Day 3 of the streak: its reward is shown, credited, and today counts as signed.
        waitForText("+30")
        waitForText("Checked in")
        assertEquals(before + 30, points())
        assertEquals(1002, runBlocking { api.requestSignStatus() }.code)
        assertEquals(before + 30, points())
    }

    private fun points(): Int = runBlocking { api.fetchAccountSummary() }.data!!.points!!.toInt()

    private fun waitForText(text: String) {
        try {
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            }
        } catch (e: Throwable) {
            val roots = compose.onAllNodes(isRoot())
            for (i in roots.fetchSemanticsNodes().indices) println(roots[i].printToString())
            throw e
        }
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
