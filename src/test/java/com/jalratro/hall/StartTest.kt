package com.jalratro.hall

import com.jalratro.hall.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app starts through MainActivity against the stand-in backend: a first start shows the onboarding (in the
 * backend config's texts) and then the home route; a second start goes straight home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHallApplication::class)
class StartTest : StandInBackend() {
    @Before
    fun paceFrames() {
        ScreenTree.paceFrames()
    }

    @Test
    fun firstStartShowsTheOnboardingThenHomeAndTheSecondStartSkipsIt() {
        // Each test gets fresh app storage under Robolectric, so this is a first start.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = first.get()
        // The onboarding page, in the texts of the backend's config ("mission.tip_title" and the steps).
        assertTrue(ScreenTree.texts(activity).toString(), ScreenTree.settle { "How it works" in ScreenTree.texts(activity) })
        assertTrue("Open the task" in ScreenTree.texts(activity))
        // click climbs from the text to its clickable parent, the button.
        ScreenTree.click(activity, "OK")
        // The notification prompt.
        assertTrue(ScreenTree.texts(activity).toString(), ScreenTree.settle { "Stay informed" in ScreenTree.texts(activity) })
        ScreenTree.click(activity, "Later")
        assertTrue(ScreenTree.texts(activity).toString(), ScreenTree.settle { "Categories" in ScreenTree.texts(activity) })
        // Checked after home shows, so the prompt is gone rather than not yet shown.
        assertFalse("Stay informed" in ScreenTree.texts(activity))
        first.pause().stop().destroy()

        // Same test, same stored state: the onboarding and prompt answered above must not come
        // back.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        val again = second.get()
        assertTrue(ScreenTree.texts(again).toString(), ScreenTree.settle { "Categories" in ScreenTree.texts(again) })
        assertFalse("How it works" in ScreenTree.texts(again))
        assertFalse("Stay informed" in ScreenTree.texts(again))
        second.pause().stop().destroy()
    }
}
