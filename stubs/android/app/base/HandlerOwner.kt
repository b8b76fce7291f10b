/*
 * STAND-IN for a library's private owner of a message handler (not identified), as app/dispatch3/DispatchRunnable.kt
 * kind 1 reads it: the handler it posts to.
 */
package app.base

interface HandlerOwner {
    val handler: Any?
}
