/*
 * STAND-IN for the request-body observer of Ktor's Logging client plugin (ObservingUtils.observe, internal to Ktor)
 * under the name the copied continuation frame app/stream/ReadChunkContinuation resumes.
 */
package app.stream

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully

object ContentLogger {
    /** Copies [content]'s bytes to [log] and closes it; the content itself is sent on unchanged. */
    @JvmStatic
    suspend fun readContent(content: OutgoingContent, log: ByteWriteChannel): OutgoingContent {
        // Content that is not a byte array logs nothing here, unlike Ktor.
        if (content is OutgoingContent.ByteArrayContent) log.writeFully(content.bytes())
        log.flushAndClose()
        return content
    }
}
