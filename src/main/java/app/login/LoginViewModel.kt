package app.login

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ktorfit.ApiProvider
import app.host.LoginManager
import app.i18n.Localization
import auth.LoginData
import auth.LoginRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The login screens' view model: signs in through POST personal/login (e-mail and password, or a Google ID
 * token) and keeps the session in [session].
 */
class LoginViewModel(
    private val api: ApiProvider,
    private val session: LoginManager,
) : ViewModel(), LoginState {
    private val loadingState = MutableStateFlow(false)

    /** The signed-in session (null while signed out); the screen leaves when it is set. */
    val state: StateFlow<LoginData?> get() = session.loginData

    /**
     * The same flow as state; both read session.loginData.
     */
    override val login: StateFlow<LoginData?> get() = session.loginData

    override val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Sends [request] to personal/login; on success stores the session, otherwise tells [onMessage] the backend's
     * message (or the generic error when there is none).
     */
    suspend fun login(request: LoginRequest, onMessage: (String) -> Unit) {
        // Set before the request and reset in finally, so loading drops on success, failure and
        // cancellation alike.
        loadingState.value = true
        try {
            val response = api.performLogin(request)
            val data = response.data
            // Success needs code 0 and data; code 0 with null data counts as a failure.
            if (response.code == 0 && data != null) {
                session.update(data)
            } else {
                // A null or blank backend message falls back to the generic error text.
                onMessage(response.msg?.takeIf { it.isNotBlank() } ?: Localization.translate("errors.error.generic"))
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation still cancels the caller; the Throwable catch below would
            // otherwise swallow it.
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as a network error, is reported by its message.
            onMessage(e.message ?: Localization.translate("errors.error.generic"))
        } finally {
            loadingState.value = false
        }
    }

    override fun signInWithGoogle(context: Context, onMessage: (String) -> Unit) {
        viewModelScope.launch {
            // false: every Google account on the device is offered, not only ones already used
            // with this app.
            val option = GetGoogleIdOption.Builder().setFilterByAuthorizedAccounts(false).build()
            val credential = try {
                // Suspends until the user picks an account or the request fails.
                CredentialManager.create(context).getCredential(context, GetCredentialRequest(listOf(option))).credential
            } catch (e: GetCredentialException) {
                // Not signed in to Google on this device, or the chooser was cancelled.
                onMessage(e.errorMessage?.toString() ?: Localization.translate("errors.error.generic"))
                return@launch
            }
            // Only a Google ID token credential is accepted; any other credential gets the generic
            // error.
            if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
                login(LoginRequest(token = idToken, channel = LOGIN_GOOGLE), onMessage)
            } else {
                onMessage(Localization.translate("errors.error.generic"))
            }
        }
    }

    companion object {
        /** login_type of an e-mail and password sign-in. */
        const val LOGIN_MAIL = 1

        /** login_type of a Google sign-in (user_token = the Google ID token). */
        const val LOGIN_GOOGLE = 2
    }
}
