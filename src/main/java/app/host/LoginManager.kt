package app.host

import api.ktorfit.ApiProvider
import app.settings.AppSettings
import auth.LoginData
import core.SessionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

/**
 * The signed-in session: the login answer ([LoginData]: token and user) the app keeps. It is restored from the
 * settings ([AppSettings.account]) when created and saved there on every change; the API client sends its token.
 */
class LoginManager(private val json: Json) : SessionStore {
    /**
     * The session is restored in the constructor, so the first reader already sees the saved one.
     */
    private val state = MutableStateFlow(restore())

    /** The current session; null when signed out. */
    val loginData: StateFlow<LoginData?> = state.asStateFlow()

    /** Emits the session on every change (sign-in, sign-out); what depends on the user reloads on it. */
    val sessionFlow: Flow<LoginData?> get() = loginData

    /**
     * This is read from the current state on each call, so a sign-out takes effect at once.
     */
    override val token: String? get() = state.value?.token

    /** Keeps [data] as the session (null signs out) and saves it. */
    fun update(data: LoginData?) {
        // The session is saved before the state changes, so collectors of the new value find it
        // already stored. Signed out is stored as an empty string.
        AppSettings.account = if (data == null) "" else json.encodeToString(LoginData.serializer(), data)
        state.value = data
    }

    /**
     * Signs out: tells the backend (GET personal/logout, through [ApiProvider.logout]; a failure there
     * still ends the session here), then forgets the session.
     */
    suspend fun logout(api: ApiProvider) {
        // The backend call is skipped without a token; runCatching keeps a network failure from
        // stopping the sign-out.
        if (!token.isNullOrEmpty()) runCatching { api.logout() }
        update(null)
    }

    /**
     * A corrupt saved session decodes to null instead of throwing, so startup proceeds signed out.
     */
    private fun restore(): LoginData? = runCatching {
        val saved = AppSettings.account
        if (saved.isEmpty()) null else json.decodeFromString(LoginData.serializer(), saved)
    }.getOrNull()
}
