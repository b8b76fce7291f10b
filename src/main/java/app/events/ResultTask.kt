package app.events

import androidx.credentials.CredentialManagerCallback

/** androidx.credentials' callback of any credential request, as app/dispatch2/TaskRunnable.kt gets it from its holder. */
typealias ResultTask = CredentialManagerCallback<*, *>
