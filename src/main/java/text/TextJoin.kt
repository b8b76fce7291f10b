package text

/** String joins of the merged content lambdas. */
object TextJoin {
    /** [value] after [prefix], e.g. "+50". */
    @JvmStatic
    fun withPrefix(value: Any, prefix: String): String = prefix + value
}
