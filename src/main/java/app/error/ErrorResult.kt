package app.error

import androidx.credentials.exceptions.GetCredentialException

/**
 * androidx.credentials' GetCredentialUnknownException (a credential request failed for a reason of no other type),
 * under the name app/dispatch2/TaskRunnable.kt uses, on the credentials stand-in's [GetCredentialException].
 */
class ErrorResult(errorMessage: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_UNKNOWN", errorMessage)
