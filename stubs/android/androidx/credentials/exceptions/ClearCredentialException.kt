/*
 * STAND-IN for androidx.credentials' ClearCredentialException (see androidx/credentials/CredentialManager.kt).
 */
package androidx.credentials.exceptions

/** Clearing the credential state failed; [errorMessage] says why. */
abstract class ClearCredentialException(val type: String, val errorMessage: CharSequence? = null) :
    Exception(errorMessage?.toString())
