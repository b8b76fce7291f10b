package format

/** Log texts built as prefix, value, suffix. */
object ToStringHelper {
    /**
     * joinLong(42, "n=", "ms") gives "n=42ms" as a StringBuilder, not a String.
     */
    @JvmStatic
    fun joinLong(value: Long, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
