package gb

/** Kotlin text checks under the obfuscated holder name the merged code calls. */
@Suppress("ClassName")
object B_2 {
    /** Whether [text] is empty or only whitespace (CharSequence.isBlank). */
    @JvmStatic
    fun B(text: CharSequence): Boolean = text.isBlank()
}
