package sync

/** What updates itself from the startup config when a new one arrives (the startup collector, kind 4). */
interface ConfigUpdater {
    /** Updates from the current config. */
    suspend fun sync()
}
