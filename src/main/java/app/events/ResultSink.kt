package app.events

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException

/** androidx.credentials' callback of a get-credential request, under the name app/dispatch2/TaskRunnable.kt uses. */
typealias ResultSink = CredentialManagerCallback<Any?, GetCredentialException>
