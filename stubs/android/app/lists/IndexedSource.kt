/*
 * STAND-IN for a library's private indexed source (not identified) that app/coroutines/LambdaDispatcher.kt kind 22 reads a
 * value from.
 */
package app.lists

fun interface IndexedSource {
    fun valueAt(index: Int): Any?
}
