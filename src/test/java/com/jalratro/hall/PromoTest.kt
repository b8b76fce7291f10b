package com.jalratro.hall

import app.settings.FlagSettings
import com.jalratro.hall.standin.backend.RunningBackend
import com.jalratro.hall.ui.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promo route, opened from the home screen's promo banner (deep link hall://promo/1): tabs, banners and the
 * first tab's activities; another tab shows its category's activities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class)
class PromoTest {
    companion object {
        private lateinit var backend: RunningBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StandInBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            StandInBackend.stop(backend)
        }
    }

    @Before
    fun setUp() {
        ScreenTree.paceFrames()
        FlagSettings.initialized = true
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun promoShowsTabsAndATabShowsItsCategorysActivities() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = { ScreenTree.texts(activity) }
        // The home promo pager turns by itself: click its first banner when it is shown.
        assertTrue(texts().toString(), ScreenTree.settle { "Weekend double rewards" in texts() })
        ScreenTree.click(activity, "Weekend double rewards")
        assertTrue(texts().toString(), ScreenTree.settle { "Double group rewards" in texts() })
        assertTrue(texts().containsAll(listOf("Promotions", "Hot", "New", "Partners")))
        assertFalse("Partner: Hall Deals" in texts())

        ScreenTree.click(activity, "Partners")
        assertTrue(texts().toString(), ScreenTree.settle { "Partner: Hall Deals" in texts() })
        assertFalse("Double group rewards" in texts())
    }
}
