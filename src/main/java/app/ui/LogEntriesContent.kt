/*
 * Awaits one fetch from requestTracker and passes its result to callback.
 */
package app.ui

import app.request.RequestResult
import app.hall.me.RequestTracker

suspend fun LogEntriesContent(requestTracker: RequestTracker, callback: (RequestResult) -> Unit): Unit {
  val result = requestTracker.fetch()
  callback(result)
}
