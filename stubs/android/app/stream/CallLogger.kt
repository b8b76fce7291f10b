/*
 * STAND-IN for the call logger of Ktor's Logging client plugin (io.ktor.client.plugins.logging.HttpClientCallLogger,
 * internal to Ktor) under the name the copied continuation frames in app/stream resume: a failed response's message
 * is logged at once, a response's body text is gathered and logged when the response's log closes.
 */
package app.stream

import io.ktor.client.plugins.logging.Logger

class CallLogger(private val logger: Logger) {
    private val responseLog = StringBuilder()

    /** Logs the message of a failed response. */
    suspend fun readLine(line: String) = logger.log(line.trim())

    /** Adds a response body's text to the response's log. */
    suspend fun writeLine(line: String) {
        responseLog.append(line)
    }

    /** Hands the response's log to the logger, once. */
    suspend fun relay() {
        // Unlike Ktor's call logger, this does not wait for the request log to be written first.
        if (responseLog.isEmpty()) return
        logger.log(responseLog.toString().trim())
        responseLog.setLength(0)
    }
}
