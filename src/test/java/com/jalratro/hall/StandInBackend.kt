package com.jalratro.hall

import com.jalratro.hall.standin.backend.Backend
import com.jalratro.hall.standin.backend.RunningBackend
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * The tests of the app as it starts ([TestHallApplication]) share this setup: the stand-in backend runs for the test
 * class, and the app's base URL points at it.
 */
abstract class StandInBackend {
    companion object {
        lateinit var backend: RunningBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start()
            System.setProperty(TestHallApplication.BASE_URL_PROPERTY, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(TestHallApplication.BASE_URL_PROPERTY)
            backend.stop()
        }
    }
}
