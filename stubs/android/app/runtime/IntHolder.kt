/*
 * STAND-IN for Compose runtime's int state holders (renamed members) as app/coroutines/LambdaDispatcher.kt kind 6 sets one.
 */
package app.runtime

interface IntHolder

interface MutableIntHolder : IntHolder {
    fun setInt(value: Int)
}
