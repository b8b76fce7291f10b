package com.jalratro.hall

import com.jalratro.hall.standin.backend.Backend
import com.jalratro.hall.standin.backend.RunningBackend

/** Starts the stand-in backend for a test class and points the app under test ([TestHallApplication]) at it. */
object StandInBackend {
    /** Starts the backend and sets the base URL the app under test uses. */
    fun start(): RunningBackend {
        val backend = Backend.start()
        System.setProperty(TestHallApplication.BASE_URL_PROPERTY, backend.baseUrl)
        return backend
    }

    /** Stops [backend]. */
    fun stop(backend: RunningBackend) {
        System.clearProperty(TestHallApplication.BASE_URL_PROPERTY)
        backend.stop()
    }
}
