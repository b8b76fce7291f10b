package core

/** The signed-in session as the API client needs it. */
interface SessionStore {
    /** The session's token, which requests carry; null or empty when signed out. */
    val token: String?
}
