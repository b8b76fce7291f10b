package com.jalratro.hall.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.interceptor.StartupCollector
import com.jalratro.hall.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import store.StringStore

/**
 * The foreground service that keeps the app's sync running (started by MainActivity). It runs in the foreground
 * under notification 1 (channel "service"), whose title and text the startup collector (kind 12) posts through
 * [notificationManager] in the app's texts, again whenever the texts change ([StringStore.updatedAt]). Not bound.
 */
class SyncForegroundService : Service() {
    /** The system's notification manager; null where there is none. */
    val notificationManager: NotificationManager?
        get() = getSystemService(NotificationManager::class.java)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        notificationManager?.createNotificationChannel(
            NotificationChannel("service", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW),
        )
        startForeground(1, NotificationCompat.Builder(this, "service").setSmallIcon(R.drawable.ic_notification).build())
        scope.launch { StringStore.updatedAt.collect(StartupCollector(12, this@SyncForegroundService)) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
