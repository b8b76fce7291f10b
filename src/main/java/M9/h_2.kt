package M9

import io.ktor.client.plugins.logging.Logger

/** Ktor's logging [Logger] under its obfuscated name: an implementation writes a line in [c]. */
interface h_2 : Logger {
    /** Writes one log line. */
    fun c(message: String)

    /**
     * Ktor calls log, so implementations override only c, which gets every line.
     */
    override fun log(message: String) = c(message)
}
