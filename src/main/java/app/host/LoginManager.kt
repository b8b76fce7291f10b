package app.host

import api.ktorfit.ApiProvider
import app.settings.AppSettings
import auth.LoginData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

/**
 * The signed-in session: the login data (token and user) the backend gave at sign-in, kept as JSON in
 * [AppSettings.account] (DataStore) so that a restart stays signed in. The HTTP client adds [token] to every
 * request (core.SessionStore is this class). A Koin singleton.
 */
class LoginManager {
    private val json = Json { ignoreUnknownKeys = true }
    private val state = MutableStateFlow(restore())

    /** The current session; null when signed out. */
    val loginData: StateFlow<LoginData?> = state.asStateFlow()

    /** The session now and after every sign-in and sign-out (data of the signed-in user is loaded again on it). */
    val promoFlow: Flow<LoginData?> get() = loginData

    /** The token requests carry; null when signed out. */
    val token: String? get() = state.value?.token?.takeIf { it.isNotEmpty() }

    /** Starts the session [data] and stores it. */
    fun save(data: LoginData) {
        AppSettings.account = json.encodeToString(LoginData.serializer(), data)
        state.value = data
    }

    /** Ends the session here: the stored session is removed. */
    fun clear() {
        AppSettings.account = ""
        state.value = null
    }

    /** Signs out: tells the backend (GET personal/logout; a failure there still ends the session here), then [clear]s. */
    suspend fun logout(api: ApiProvider) {
        if (token != null) runCatching { api.fetchAppDefaults() }
        clear()
    }

    private fun restore(): LoginData? {
        val stored = AppSettings.account
        if (stored.isEmpty()) return null
        return runCatching { json.decodeFromString(LoginData.serializer(), stored) }.getOrNull()
    }
}
