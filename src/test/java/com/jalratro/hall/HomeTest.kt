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
 * The home route (after the first-start setup) against the stand-in backend: the seed's banners, promo banners,
 * categories and recommended tasks; a category card opens the category's page with all its tasks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class)
class HomeTest {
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
    fun homeShowsTheSectionsAndACategoryOpensItsTasks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = { ScreenTree.texts(activity) }
        assertTrue(texts().toString(), ScreenTree.settle { "Like the new Hall video on TikTok" in texts() })
        for (text in listOf("Invite friends, earn together", "Weekend double rewards", "Categories", "Groups")) {
            assertTrue(texts().toString(), ScreenTree.settle { text in texts() })
        }
        // Only recommended tasks are on home.
        assertFalse("Join the Hall Deals group" in texts())

        ScreenTree.click(activity, "Groups")
        assertTrue(texts().toString(), ScreenTree.settle { "Join the Hall Deals group" in texts() })
        assertTrue("Join the Hall Friends WhatsApp group" in texts())
        assertFalse("Like the new Hall video on TikTok" in texts())
    }
}
