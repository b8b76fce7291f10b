/*
 * STAND-IN for androidx.credentials' CredentialManagerCallback (see androidx/credentials/CredentialManager.kt).
 */
package androidx.credentials

/** Receives the outcome of a credential request: a result or an error. */
interface CredentialManagerCallback<R, E : Any> {
    fun onResult(result: R)

    fun onError(e: E) {}
}
