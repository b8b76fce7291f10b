/*
 * STAND-IN for androidx.credentials' Play services controller (credentials-play-services-auth, see
 * androidx/credentials/playservices): the callback of the request it runs.
 */
package app.selector

import app.events.ResultTask

class RequestHolder(private val callback: ResultTask) {
    fun callback(): ResultTask = callback
}
