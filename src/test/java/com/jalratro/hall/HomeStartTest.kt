package com.jalratro.hall

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.login.agreementBox
import app.nav.AppRoutes
import app.settings.FlagSettings
import com.jalratro.hall.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app started through MainActivity signed out, on its login route above home: once signed in, home shows its top. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class, qualifiers = "w360dp-h640dp")
class HomeStartTest : StandInBackend() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Passes once any node holds the text, even one laid out below the screen's edge; the loop
     * further down also checks that it is displayed.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun homeShowsItsTopAfterSigningInThroughTheLoginForm() {
        FlagSettings.initialized = true
        // The app's link to its login route (as a notification would open it): home, the login route above it.
        val context = ApplicationProvider.getApplicationContext<Context>()
        // createGraph builds AppRoutes' composable and dialog destinations through these
        // navigators, so the controller needs both before the graph is made. It is never shown.
        val routes = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
        // The task stack puts the graph's start route, home, under login; editIntentAt(0) is the
        // intent MainActivity is launched with.
        val link = NavDeepLinkBuilder(context).setComponentName(MainActivity::class.java)
            .setGraph(routes.createGraph("home") { AppRoutes.register(this) }).setDestination("login")
            .createTaskStackBuilder().editIntentAt(0)!!
        ActivityScenario.launch<MainActivity>(link).use {
            waitForText("Sign in with Google")
            compose.onNodeWithContentDescription("E-mail").performClick()
            compose.onNodeWithText("E-mail").performClick()
            // In tree order the first text field is the e-mail and the second the password.
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("alice@example.com")
            fields[1].performTextInput("alice123")
            compose.onNode(agreementBox).performSemanticsAction(SemanticsActions.OnClick)
            // On a 640dp-high screen the button can sit below the fold, and performClick needs it
            // on screen.
            compose.onNodeWithText("Log in").performScrollTo().performClick()

            // Home from its top: the home banner, then the points once they are loaded.
            for (text in listOf("Invite friends, earn together", "12500")) {
                waitForText(text)
                // waitForText only proves the node exists; isDisplayed also needs it in the
                // visible area, which is what "its top" means here.
                compose.waitUntil(30_000) { compose.onNodeWithText(text).isDisplayed() }
            }
        }
    }
}
