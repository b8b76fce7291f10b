/*
 * STAND-IN for a library's private request counter (not identified) that app/dispatch2/TaskRunnable.kt kind 10
 * decrements when a request ends.
 */
package app.requests

class RequestCounter {
    @JvmField
    var activeRequests = 0
}
