package sync

/** The push connection of the signed-in user (the startup collector, kind 3): opened for a user, closed on sign-out. */
interface ConnectionManager {
    /** The open connection; null while none is open. */
    val connection: AutoCloseable?

    /** Opens the connection for the user [userId]. */
    suspend fun connect(userId: String)
}
