package lb

/** Merged library code: a provider of a value (DispatchThunk kind 1). */
fun interface Source {
    /**
     * May return null, but AsyncResult.resolve then throws IllegalArgumentException.
     */
    fun get(): Any?
}
