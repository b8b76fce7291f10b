package M6

/** Play services' argument checks (Preconditions) under their obfuscated holder name. */
object r {
    /** [value] itself; fails when it is null or empty. */
    @JvmStatic
    fun d(value: String?): String {
        // An empty string fails just as null does, with IllegalArgumentException.
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }

    /** [value] itself; fails when it is null. */
    @JvmStatic
    fun <T> g(value: T?): T = requireNotNull(value)
}
