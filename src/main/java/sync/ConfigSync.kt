package sync

/** What reloads its sections when the startup config arrives (the startup collector, kind 2). */
interface ConfigSync {
    /** Reloads the sections. */
    suspend fun sync()
}
