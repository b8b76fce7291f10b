package com.jalratro.hall

import com.jalratro.hall.standin.backend.Backend
import com.jalratro.hall.standin.backend.RunningBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin

/**
 * The tests of the app as it starts ([TestHallApplication]) share this setup: the stand-in backend runs for the test
 * class, and the app's base URL points at it; the app's Koin stops after each test.
 */
abstract class StandInBackend {
    /**
     * Robolectric creates the application again for every test, and it starts Koin again, so Koin
     * must be stopped in between.
     */
    @After
    fun stopKoinAfterTest() {
        stopKoin()
    }

    companion object {
        /**
         * Shared by all tests of the class.
         */
        lateinit var backend: RunningBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start()
            // Set before any test, so TestHallApplication, created per test, finds the URL.
            System.setProperty(TestHallApplication.BASE_URL_PROPERTY, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Cleared before stopping, so no later class reads a stopped backend's URL.
            System.clearProperty(TestHallApplication.BASE_URL_PROPERTY)
            backend.stop()
        }
    }
}
