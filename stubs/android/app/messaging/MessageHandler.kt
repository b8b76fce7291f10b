/*
 * STAND-IN for a library's private message handler (not identified), as app/dispatch3/DispatchRunnable.kt kind 1
 * hands it a message: its code and payload.
 */
package app.messaging

fun interface MessageHandler {
    fun handle(what: Int, payload: Any?)
}
