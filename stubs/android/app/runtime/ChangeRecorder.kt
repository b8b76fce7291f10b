/*
 * STAND-IN for a Compose runtime change list (private to the runtime) that app/coroutines/LambdaDispatcher.kt kind 19
 * records a value in.
 */
package app.runtime

fun interface ChangeRecorder {
    fun record(value: Any?)
}
