package com.jalratro.hall

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The React Native bundle the app runs ([MainApplication.reactBundleManager]): the path of the JS bundle in use
 * (empty until a downloaded bundle was installed; the React host then uses the built-in one) and when a new one
 * was last taken up. The bundle hot update (app/patch) reports a new path through [install].
 */
class ReactBundleManager {
    private val path = MutableStateFlow("")

    /** The path of the JS bundle in use; empty for the built-in bundle. */
    val progressFlow: StateFlow<String> = path.asStateFlow()

    /** When a new bundle was last taken up (epoch seconds); 0 until then. */
    val lastUpdated = MutableStateFlow(0L)

    /** Uses the JS bundle at [bundlePath] from now on. */
    fun install(bundlePath: String) {
        path.value = bundlePath
    }
}
