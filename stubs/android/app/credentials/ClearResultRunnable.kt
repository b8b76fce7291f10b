/*
 * STAND-IN for the step of androidx.credentials' Play services provider (credentials-play-services-auth, see
 * androidx/credentials/playservices) that reports a finished clear-credential request on the caller's executor, as
 * app/credentials/ClearCredentialsAction.kt posts it: every [mode] (cleared, restore credential cleared, signed
 * out) tells [callback] the state is clear.
 */
package app.credentials

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialException

class ClearResultRunnable(private val callback: CredentialManagerCallback<Void?, ClearCredentialException>, @JvmField val mode: Int) : Runnable {
    override fun run() {
        callback.onResult(null)
    }
}
