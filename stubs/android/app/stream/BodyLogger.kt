/*
 * STAND-IN for the suspend steps of Ktor's Logging client plugin (io.ktor.client.plugins.logging, private to the
 * plugin) under the name the copied continuation frames in app/stream resume. Written from those frames: each step adds
 * its lines (request, response, body) to the call's log lines and hands them to a Ktor Logger.
 */
package app.stream

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import java.nio.charset.Charset

object BodyLogger {
    /** Logs [request] (URL, [method], headers when [level] asks for them) and [content]'s body when it asks for bodies. */
    @JvmStatic
    suspend fun logRequest(
        logger: Logger, level: LogLevel, request: HttpRequestBuilder, content: OutgoingContent, method: HttpMethod,
        lines: MutableList<String>, charset: Charset?,
    ) {
        lines += "REQUEST: ${request.url.buildString()}"
        lines += "METHOD: ${method.value}"
        if (level.headers) request.headers.entries().forEach { (name, values) -> lines += "-> $name: ${values.joinToString(";")}" }
        if (level.body && content is OutgoingContent.ByteArrayContent) {
            logRequestBody(logger, content, ByteReadChannel(content.bytes()), charset, lines)
        } else {
            logger.log(lines.joinToString("\n"))
        }
    }

    /** Reads a request body from [channel] into [lines] and logs them. */
    @JvmStatic
    suspend fun logRequestBody(
        logger: Logger, content: OutgoingContent, channel: ByteReadChannel, charset: Charset?, lines: MutableList<String>,
    ) {
        bodyLines(content.contentType, channel, charset, lines)
        logger.log(lines.joinToString("\n"))
    }

    /** Reads a request body once, logs a copy of it and returns a channel of the same bytes to send on. */
    @JvmStatic
    suspend fun copyBody(
        logger: Logger, content: OutgoingContent, channel: ByteReadChannel, charset: Charset?, lines: MutableList<String>,
    ): ByteReadChannel {
        val bytes = channel.toByteArray()
        logRequestBody(logger, content, ByteReadChannel(bytes), charset, lines)
        return ByteReadChannel(bytes)
    }

    /** Logs [response] (status, request method and URL, headers when [level] asks for them) and its body when asked. */
    @JvmStatic
    suspend fun logResponse(logger: Logger, level: LogLevel, response: HttpResponse, lines: MutableList<String>) {
        lines += "RESPONSE: ${response.status}"
        lines += "METHOD: ${response.call.request.method.value}"
        lines += "FROM: ${response.call.request.url}"
        if (level.headers) response.headers.entries().forEach { (name, values) -> lines += "-> $name: ${values.joinToString(";")}" }
        logBody(logger, level, response, response.bodyAsChannel(), lines)
    }

    /** Logs [lines], with [response]'s body from [channel] first when [level] asks for bodies. */
    @JvmStatic
    suspend fun logBody(logger: Logger, level: LogLevel, response: HttpResponse, channel: ByteReadChannel, lines: MutableList<String>) {
        if (level.body) logResponseBody(logger, response, channel, null, lines) else logger.log(lines.joinToString("\n"))
    }

    /** Reads [response]'s body from [channel] into [lines] and logs them. */
    @JvmStatic
    suspend fun logResponseBody(
        logger: Logger, response: HttpResponse, channel: ByteReadChannel, charset: Charset?, lines: MutableList<String>,
    ) {
        bodyLines(response.contentType(), channel, charset, lines)
        logger.log(lines.joinToString("\n"))
    }

    private suspend fun bodyLines(type: ContentType?, channel: ByteReadChannel, charset: Charset?, lines: MutableList<String>) {
        lines += "BODY Content-Type: $type"
        lines += "BODY START"
        // Decodes any body as text. Ktor's Logging plugin logs a body-omitted line when the bytes
        // are not readable text.
        lines += String(channel.toByteArray(), charset ?: type?.charset() ?: Charsets.UTF_8)
        lines += "BODY END"
    }
}
