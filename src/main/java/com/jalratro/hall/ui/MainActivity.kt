package com.jalratro.hall.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity

/**
 * The app's one activity (the launcher): shows [HallApp]. A FragmentActivity, so the React Native screens can
 * attach their fragments to it.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { HallApp() }
    }
}
