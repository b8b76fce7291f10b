package com.jalratro.hall

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import api.ktorfit.ApiProvider
import app.hall.me.SessionCoordinator
import app.host.LoginManager
import app.websocket.WsNotification
import auth.LoginRequest
import com.jalratro.hall.ui.MainActivity
import com.jalratro.hall.utils.shiply.CustomUpgradeDialogActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Once a user signs in, the app holds the backend's WebSocket open: it takes the announcements and the user's
 * notifications, a pushed notification, the refresh command (the home data reloaded) and the update command (the
 * update dialog); signing out closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class)
class PushMessagesTest : StandInBackend() {

    @Test
    fun aSignedInUserGetsThePushedMessagesAndCommandsUntilSigningOut() {
        // Must run before the activity starts.
        ScreenTree.paceFrames()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val koin = GlobalContext.get()
        val push = koin.get<SessionCoordinator>()
        val session = koin.get<LoginManager>()
        // Signs in through the app's own API client, so the session is one the backend issued. The
        // login's data is !! and fails the test if the login is rejected.
        val login = runBlocking { koin.get<ApiProvider>().performLogin(LoginRequest(channel = 1, account = "alice@example.com", password = "alice123")) }
        // Setting the session is what opens the socket.
        session.update(login.data!!)

        // On connect: the announcements, then alice's notification and the one for everyone.
        assertTrue(ScreenTree.settle { push.stateFlow.value.notification?.id == 2 })
        assertEquals(listOf("Welcome to Hall! New tasks every day.", "Group tasks pay double this weekend."), push.stateFlow.value.announcements)

        // Exactly one connection of u1001 was reached: the app's.
        assertEquals(1, backend.push(2, buildJsonObject { put("id", 7); put("title", "Bonus"); put("content", "+50 points") }, "u1001"))
        assertTrue(ScreenTree.settle { push.stateFlow.value.notification == WsNotification(7, "Bonus", "+50 points") })

        // Frank, on his phone, applies alice's invitation code: the backend sends alice a notification and the refresh
        // command, and her home data shows the reward.
        val frank = backend.state.userOf(backend.state.login(1, "frank@example.com", "frank123", null).token)!!
        backend.state.applyInvitationCode(frank, 100001)
        assertTrue(ScreenTree.settle { push.stateFlow.value.notification?.title == "New team member" })
        assertTrue(ScreenTree.settle { push.homeSections.state.value?.points?.eventTime == 13000L })

        val app = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>())
        backend.push(3, buildJsonObject { put("type", 2) }, "u1001")
        var shown: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is polled until the
        // socket's command starts the dialog.
        assertTrue(ScreenTree.settle { shown = app.nextStartedActivity; shown != null })
        assertEquals(CustomUpgradeDialogActivity::class.java.name, shown!!.component?.className)

        session.update(null)
        // Closing the socket after sign-out is asynchronous. It is retried until a push reaches no
        // connection (0).
        assertTrue(ScreenTree.settle { backend.push(1, buildJsonArray { }, "u1001") == 0 })
        main.pause().stop().destroy()
    }
}
