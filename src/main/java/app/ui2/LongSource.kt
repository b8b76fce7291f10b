package app.ui2

/** A source of a packed value (DispatchThunk kind 16 wraps it in a [LongValue]). */
fun interface LongSource {
    /**
     * As a fun interface, a lambda returning a Long can serve as a source.
     */
    fun read(): Long
}
