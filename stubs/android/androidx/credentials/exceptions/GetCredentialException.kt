/*
 * STAND-IN for androidx.credentials' GetCredentialException and NoCredentialException (see
 * androidx/credentials/CredentialManager.kt). Only the members the app calls.
 */
package androidx.credentials.exceptions

/** A credential request failed; [errorMessage] says why. */
abstract class GetCredentialException(val type: String, val errorMessage: CharSequence? = null) :
    Exception(errorMessage?.toString())

/** No credential of the requested kinds is available (for Google: no account signed in). */
class NoCredentialException(errorMessage: CharSequence? = null) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)
