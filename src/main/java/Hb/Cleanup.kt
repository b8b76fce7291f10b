package Hb

/** Releases resources (DispatchThunk's last kind). */
object Cleanup {
    /**
     * Exceptions from close reach the caller; nothing is caught here.
     */
    fun release(resource: AutoCloseable) = resource.close()
}
