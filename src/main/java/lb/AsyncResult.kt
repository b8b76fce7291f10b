package lb

/** Merged library code: the result of a [Source] (DispatchThunk kind 1). */
object AsyncResult {
    /** [value], which must be present. */
    fun resolve(value: Any?): Any = requireNotNull(value) { "The source gave no value" }
}
