/*
 * STAND-IN for androidx.credentials' Play services controller (credentials-play-services-auth, see
 * androidx/credentials/playservices): the callback of the request it runs.
 */
package app.selector

import androidx.credentials.CredentialManagerCallback

class RequestHolder(private val callback: CredentialManagerCallback<*, *>) {
    fun callback(): CredentialManagerCallback<*, *> = callback
}
