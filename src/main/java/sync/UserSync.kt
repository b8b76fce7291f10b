package sync

/** What reloads the user's data when the session changes (the startup collector, kind 1). */
interface UserSync {
    /** Reloads the user's data. */
    suspend fun sync()
}
