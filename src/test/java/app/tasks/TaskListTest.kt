package app.tasks

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import api.ktorfit.ApiProvider
import androidx.test.core.app.ApplicationProvider
import app.settings.AppSettings
import com.jalratro.auto.IndependentScriptService
import com.jalratro.auto.ScriptMetaProvider
import com.jalratro.hall.RouteHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "tasks" route and a task's detail route, signed in as alice (t103 done, t104 in progress), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class TaskListTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val host = RouteHost(compose)

    @After
    fun tearDown() = host.close()

    private fun count(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().size

    /**
     * Idles the main looper on each poll so posted work runs. The 30 s covers the companion's
     * binding, checks and download.
     */
    private fun waitLong(condition: () -> Boolean) =
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * The status comes straight from the backend. Below, 1 follows an ongoing report and 2 a
     * finished task.
     */
    private fun status(id: String) = runBlocking { host.koin.get<ApiProvider>().fetchTaskList(0, id, 1).data!!.single()!!.status }

    @Test
    fun executingATaskCreditsItsRewardAndOpeningOnesLinkReportsItOngoing() {
        host.start("tasks", "alice@example.com", "alice123")
        host.waitForText("Points: 12500")
        for (title in listOf("Like the new Hall video on TikTok", "Follow @hall.official on Instagram", "Join the Hall Friends WhatsApp group",
            "Join the Hall Deals group", "Watch the Hall tutorial on YouTube", "Like the Hall post on Instagram")) {
            compose.onNodeWithText(title).assertExists()
        }
        // Of the six tasks, 4 are not started, 1 is in progress (t104) and 1 is done (t103).
        assertEquals(listOf(4, 1, 1), listOf(count("Not started"), count("In progress"), count("Done")))

        // The first open task is t101 (+120): executed, it is done and the backend credits its reward.
        compose.onAllNodesWithText("Go and finish")[0].performClick()
        // 12500 + 120 = 12620.
        host.waitForText("Points: 12620")
        host.waitFor { count("Done") == 2 }
        assertEquals(2, status("t101"))

        // t102's detail: opening its link queues an ONGOING report, which is sent and leaves the queue.
        compose.onNodeWithText("Follow @hall.official on Instagram").performClick()
        host.waitForText("https://www.instagram.com/hall.official")
        compose.onNodeWithText("https://www.instagram.com/hall.official").performClick()
        host.waitFor { status("t102") == 1 }
        // The report queue is stored as JSON. "[]" means every report has been sent.
        host.waitFor { AppSettings.taskReport == "[]" }
    }

    @Test
    fun aGroupTaskShowsItsGroupAndJoiningItReportsTheTaskOngoing() {
        host.start("detail/3?id=t103", "bob@example.com", "bob12345")
        host.waitForText("Hall Friends #1")
        // Admins and members in their own cards.
        for (name in listOf("Hall Support", "Mia", "Leo", "Zoe")) compose.onNodeWithText(name).assertExists()
        // "⋮" opens the menu that holds "Import group".
        compose.onNodeWithText("⋮").performClick()
        compose.onNodeWithText("Import group").performClick()
        host.waitFor { status("t103") == 1 }
    }

    @Test
    fun withoutTheCompanionEnableOpensThePluginsAddress() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // As on a device without the companion app: binding to its script service fails.
        shadowOf(app).declareComponentUnbindable(IndependentScriptService.COMPONENT)
        // A static value, so it is cleared: another test may have left it set.
        TaskViewModel.pendingTag = null
        host.start("detail/2?id=t102", "frank@example.com", "frank123")
        host.waitForText("Auto tasks")
        compose.onNodeWithText("Auto tasks").performClick()
        // Binding, checks and download can outlast the default wait.
        waitLong { count("Enable") > 0 }
        compose.onNodeWithText("Enable").performClick()
        // Plugin version 12, the one the backend offers.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("files/plugins/script-plugin-12.apk"))
    }

    @Test
    fun theCompanionRunsATaskOnceItIsUpToDate() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Binding the companion's component succeeds and hands back this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(IndependentScriptService.COMPONENT, IndependentScriptService.ScriptBinder())
        // Registers the companion's provider under its authority, so the app can read its version
        // code.
        Robolectric.setupContentProvider(ScriptMetaProvider::class.java, ScriptMetaProvider.AUTHORITY)
        // The static script map is cleared so the version check below sees only this run's
        // install.
        IndependentScriptService.scripts.clear()
        host.start("detail/1?id=t101", "alice@example.com", "alice123")
        host.waitForText("Auto tasks")

        // An older companion (the backend's plugin is version 12): the setup prompt, whose "Enable" opens the plugin's address.
        ScriptMetaProvider.versionCode = 11
        compose.onNodeWithText("Auto tasks").performClick()
        // The companion's binding, the checks and the script's download take a while on a busy machine.
        waitLong { count("Enable") > 0 }
        compose.onNodeWithText("Enable").performClick()
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("files/plugins/script-plugin-12.apk"))

        // Up to date: the type's latest script (like-5.js) is installed and run; its end is reported and credited.
        ScriptMetaProvider.versionCode = 12
        compose.onNodeWithText("Auto tasks").performClick()
        // Status 2 is done.
        waitLong { status("t101") == 2 }
        assertEquals("5", IndependentScriptService.scripts["script-1"]?.version)
        // 12500 + 120 = 12620, credited once.
        host.waitForText("Points: 12620")
    }
}
