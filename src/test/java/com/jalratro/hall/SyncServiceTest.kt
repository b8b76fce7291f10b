package com.jalratro.hall

import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.jalratro.hall.services.SyncForegroundService
import com.jalratro.hall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MainActivity starts the foreground sync service, which runs under notification 1 and posts it in the backend
 * config's texts, with the small icon the startup collector names by number (2131231070, fixed by public.xml).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class)
class SyncServiceTest : StandInBackend() {

    @Test
    fun theActivityStartsTheServiceWhichPostsItsNotificationInTheAppsTexts() {
        ScreenTree.paceFrames()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // Robolectric only records the start request; the service is built and started by hand
        // below.
        val started: Intent = shadowOf(app).nextStartedService
        assertEquals(SyncForegroundService::class.java.name, started.component?.className)

        // Flags 0 and start id 1.
        val service = Robolectric.buildService(SyncForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The texts come from the backend config and may be posted after `startCommand` returns,
        // so this waits for the title.
        assertTrue(ScreenTree.settle { notifications.getNotification(1)?.extras?.getString(NotificationCompat.EXTRA_TITLE) == "Hall is running" })
        val notification = notifications.getNotification(1)
        assertEquals("Hall is syncing your tasks", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("service", notification.channelId)
        assertEquals("ic_notification", app.resources.getResourceEntryName(notification.smallIcon.resId))
        // Checked by number as well as by name because the startup collector refers to this icon
        // only by its number.
        assertEquals(2131231070, notification.smallIcon.resId)
        // Takes the activity through its full teardown so it does not carry into the next test.
        activity.pause().stop().destroy()
    }
}
