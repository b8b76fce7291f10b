package app.login

import android.content.Context
import auth.LoginData
import kotlinx.coroutines.flow.StateFlow

/** What the login form reads and does: the session, whether a sign-in is running, and Google sign-in. */
interface LoginState {
    /** The signed-in session; null while signed out. */
    val login: StateFlow<LoginData?>

    /** True while a sign-in request runs. */
    val loading: StateFlow<Boolean>

    /** Signs in with the device's Google account (through [context]); failures are told through [onMessage]. */
    fun signInWithGoogle(context: Context, onMessage: (String) -> Unit)
}
