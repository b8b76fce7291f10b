package app.text

/** Appends a value and a closing character, then gives the text (Kotlin's StringBuilder appends), as app/coroutines/LambdaDispatcher.kt uses it. */
object StringBuilderUtils {
    /**
     * The builder itself is changed too. For example, "f(" with 3 and ')' gives "f(3)".
     */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, close: Char): String = builder.append(value).append(close).toString()
}
