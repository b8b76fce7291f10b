package com.jalratro.hall

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking

/**
 * The app as the tests start it (robolectric.properties): before [MainApplication] starts (and with it the API
 * client, which reads the setting base_url when it is built), the setting is pointed at the stand-in backend's URL,
 * the system property [BASE_URL_PROPERTY] (set by [StandInBackend]). Without a backend the app is not started, for
 * the tests that need Android but not the app.
 */
class TestHallApplication : MainApplication() {
    override fun onCreate() {
        // Returning before `super.onCreate` skips all of MainApplication's startup, not just the
        // backend setting.
        val baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: return
        // Must come before `super.onCreate`, because the API client reads base_url once, when it
        // is built.
        writeBaseUrl(this, baseUrl)
        super.onCreate()
    }

    companion object {
        /** The system property holding the stand-in backend's base URL. */
        const val BASE_URL_PROPERTY = "hall.baseUrl"

        /** Writes [url] as the setting base_url into the app's preferences (file "settings"), closing the store after. */
        fun writeBaseUrl(context: Context, url: String) {
            // The store gets its own scope so that cancelling that scope's job closes it.
            val scope = CoroutineScope(Dispatchers.IO + Job())
            val store = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("settings") }
            // Blocks until the edit is written, so the file holds the URL before the app opens it.
            runBlocking {
                // The key name must match the one the app reads.
                store.edit { it[stringPreferencesKey("base_url")] = url }
                // The app opens the same file next: this store must be closed first.
                scope.coroutineContext.job.cancelAndJoin()
            }
        }
    }
}
