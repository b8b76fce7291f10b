package app.events

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialException

/** androidx.credentials' callback of a clear-credential request, under the name app/credentials/ClearCredentialsAction.kt uses. */
typealias ConfigReader = CredentialManagerCallback<Void?, ClearCredentialException>
