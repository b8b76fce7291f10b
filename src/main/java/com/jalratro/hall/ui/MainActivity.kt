package com.jalratro.hall.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.jalratro.hall.services.SyncForegroundService

/**
 * The app's one activity (the launcher): shows [HallApp]. A FragmentActivity, so the React Native screens can
 * attach their fragments to it. Starts the foreground sync service.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { HallApp() }
        startForegroundService(Intent(this, SyncForegroundService::class.java))
    }
}
