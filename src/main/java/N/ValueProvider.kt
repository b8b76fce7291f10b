package N

/** Merged library code: something that computes a value on demand (DispatchThunk kind 15). */
fun interface ValueProvider {
    /**
     * Runs again on every call; nothing here caches the result.
     */
    fun compute(): Any?
}
