package U

/** Merged library code: a factory of new instances (DispatchThunk kind 18). */
fun interface InstanceFactory {
    /**
     * Returns Any?, so callers cast the result and must handle null.
     */
    fun create(): Any?
}
