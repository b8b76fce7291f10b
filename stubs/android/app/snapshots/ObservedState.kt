/*
 * STAND-IN for a Compose snapshot state object (internal read tracking) that app/coroutines/LambdaDispatcher.kt kind 21
 * marks as read.
 */
package app.snapshots

fun interface ObservedState {
    fun markRead(token: Int)
}
