package formatting

/** Log texts built as prefix, value, suffix. */
object StringHashHelper {
    /**
     * joinInt(7, "[", "]") gives "[7]" as a StringBuilder, not a String.
     */
    @JvmStatic
    fun joinInt(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
