package com.jalratro.hall.services

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The foreground service that keeps the app's sync running; its ongoing notification is posted by the startup
 * collector (kind 12) through [notificationManager]. It is not bound.
 */
class SyncForegroundService : Service() {
    /** The system's notification manager; null where there is none. */
    val notificationManager: NotificationManager?
        get() = getSystemService(NotificationManager::class.java)

    override fun onBind(intent: Intent?): IBinder? = null
}
