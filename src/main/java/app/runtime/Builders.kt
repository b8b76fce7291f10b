package app.runtime

/** A [StringBuilder] that starts with a prefix, under the name app/coroutines/LambdaDispatcher.kt uses. */
object Builders {
    @JvmStatic
    fun startWith(prefix: String): StringBuilder = StringBuilder(prefix)
}
