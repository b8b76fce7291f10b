package com.jalratro.hall

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import api.ktorfit.ApiProvider
import app.di.appModules
import app.host.LoginManager
import app.nav.AppRoutes
import app.settings.AppSettings
import app.ui.theme.AppTheme
import app.ui.theme.LocalNavOwner
import auth.LoginRequest
import com.jalratro.hall.standin.backend.Backend
import java.net.URL
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.InstanceCreationException
import org.robolectric.Shadows.shadowOf
import store.StringStore

/**
 * One of the app's routes, drawn by the app's own route table ([AppRoutes]) in a NavHost with the app's Koin modules
 * and theme, for an account signed in at the stand-in backend (in UTC, the backend's zone). [start] opens it
 * ([signIn] only signs in; [startApp] and [open] show a route signed out); [close] ends it.
 */
class RouteHost(private val compose: ComposeTestRule) {
    /**
     * Each host starts its own backend; close stops it.
     */
    val backend = Backend.start()
    private lateinit var scenario: ActivityScenario<ComponentActivity>
    /**
     * Taken before startApp sets UTC, so close can restore the zone for later tests.
     */
    private val zone = TimeZone.getDefault()
    lateinit var navController: NavHostController

    /** The activity the route is shown in (the React Native routes attach their fragments to the app's own). */
    var activity: Class<out ComponentActivity> = ComponentActivity::class.java

    /**
     * Read on every use: stopKoin and startKoin replace the global context.
     */
    val koin get() = GlobalContext.get()

    /** Signs in [account] with [password] and shows [route]. */
    fun start(route: String, account: String, password: String) {
        // Signs in before composing, so the route's first requests already carry the session.
        signIn(account, password)
        open(route)
    }

    /** Shows [route] of the app's routes. */
    fun open(route: String) {
        show {
            val nav = rememberNavController()
            // Assigned during composition; it is only set once show has run.
            navController = nav
            CompositionLocalProvider(LocalNavOwner provides nav) {
                AppTheme { NavHost(nav, startDestination = route) { AppRoutes.register(this) } }
            }
        }
    }

    /** Shows [content] in an activity. */
    fun show(content: @Composable () -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // ActivityScenario can only launch an activity the package manager resolves; Robolectric
        // only knows the manifest's.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, activity))
        @Suppress("UNCHECKED_CAST")
        scenario = ActivityScenario.launch(activity as Class<ComponentActivity>)
        scenario.onActivity { it.setContent(content = content) }
    }

    /** Starts the app's Koin modules on the stand-in backend, signed out, with the backend's texts. */
    fun startApp() {
        // Set before Koin starts, so anything built at start reads the backend's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        try {
            startKoin {
                androidContext(app)
                modules(appModules)
            }
        } catch (_: InstanceCreationException) {
        }
        // Set after Koin starts and before the collectors and loadStrings make requests.
        AppSettings.baseUrl = backend.baseUrl
        // What the app starts with Koin: the collectors that follow the config and the session.
        ApplicationProvider.getApplicationContext<MainApplication>().startCollectors(koin)
        // The settings object outlives a test: an earlier test's session may still be in it.
        koin.get<LoginManager>().update(null)
        loadStrings()
    }

    /** Starts the app ([startApp]) and signs in [account] with [password] (the session the API client sends). */
    fun signIn(account: String, password: String) {
        startApp()
        // Blocks until the login answers, so the session is in place before any route shows.
        val login = runBlocking {
            koin.get<ApiProvider>().performLogin(LoginRequest(channel = 1, account = account, password = password))
        }
        koin.get<LoginManager>().update(login.data!!)
    }

    /** The WebView on the route's screen, if any. */
    fun webView(): WebView? {
        var found: WebView? = null
        fun walk(view: View) {
            // Keeps overwriting, so with several WebViews the last in depth-first order wins.
            if (view is WebView) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        scenario.onActivity { walk(it.window.decorView) }
        return found
    }

    /** Runs [block] on the route's activity. */
    fun onActivity(block: (ComponentActivity) -> Unit) {
        scenario.onActivity { block(it) }
    }

    /** Takes the route's activity to the background and back, as when the user returns from another app. */
    fun leaveAndReturn() {
        // Moving from RESUMED to STARTED pauses the activity. waitForIdle lets Compose react
        // before it resumes.
        scenario.moveToState(Lifecycle.State.STARTED)
        compose.waitForIdle()
        scenario.moveToState(Lifecycle.State.RESUMED)
    }

    fun close() {
        // A test can fail before show, leaving scenario unset.
        if (::scenario.isInitialized) scenario.close()
        // Each reset is wrapped so that a failure in one does not skip stopKoin, the backend's
        // stop or restoring the zone.
        runCatching { AppSettings.baseUrl = "" }
        runCatching { koin.get<LoginManager>().update(null) }
        stopKoin()
        backend.stop()
        TimeZone.setDefault(zone)
    }

    /** Waits until [condition] holds, running what was posted to the main thread; prints the screen when it does not. */
    fun waitFor(condition: () -> Boolean) {
        try {
            compose.waitUntil(30_000) {
                // Robolectric's main looper is paused: without idling it, tasks posted by the app
                // never run while waitUntil polls.
                shadowOf(Looper.getMainLooper()).idle()
                condition()
            }
        } catch (e: Throwable) {
            // Dialogs and popups are separate roots; every tree is printed before the failure is
            // rethrown.
            val roots = compose.onAllNodes(isRoot())
            for (i in roots.fetchSemanticsNodes().indices) println(roots[i].printToString())
            throw e
        }
    }

    /** Whether [text] is on screen. */
    fun shown(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** Waits until [text] is on screen. */
    fun waitForText(text: String, substring: Boolean = false) = waitFor { shown(text, substring) }

    /** The English texts of the backend's config, as the app's startup puts them in the string store. */
    private fun loadStrings() {
        // Read over HTTP with the same body the app gets at start. A missing key fails on its !!.
        val body = URL(backend.baseUrl + "system/config").readText()
        val locales = Json.parseToJsonElement(body).jsonObject["data"]!!.jsonObject["i18n"]!!.jsonObject["bundle"]!!
            .jsonObject["locales"]!!.jsonObject
        // All groups go into one map; a key repeated in a later group overwrites the earlier one.
        for (group in locales["en"]!!.jsonObject.values) {
            for ((key, value) in group.jsonObject) StringStore.strings[key] = value.jsonPrimitive.content
        }
    }
}
