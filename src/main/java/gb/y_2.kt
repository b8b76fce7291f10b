package gb

/** Kotlin number parsing under the names the merged code calls. */
@Suppress("ClassName")
object y_2 {
    /** [text] as an Int, or null when it is not one (String.toIntOrNull). */
    @JvmStatic
    fun i(text: String): Int? = text.toIntOrNull()
}
