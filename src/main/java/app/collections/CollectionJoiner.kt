package app.collections

/**
 * A null prefix, postfix or transform falls back to joinToString's defaults.
 */
object CollectionJoiner {
    /** Joins [items] with [separator]; the unused slots stand for joinToString's defaults. */
    fun join(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
