/*
 * STAND-IN for the response-body steps of Ktor's Logging client plugin (LoggingUtils, internal to Ktor) under the merged
 * utility name the copied continuation frames in app/stream resume; the same merged name holds Compose UI's
 * LayoutCoordinates helpers that the Java copies call (Java cannot call the value-class members), handed on to Compose.
 */
package common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.stream.CallLogger
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray

object ViewTreeUtils {
    /** Reads [response]'s body into [logger]'s response log. */
    @JvmStatic
    suspend fun appendEntry(logger: CallLogger, response: HttpResponse) {
        val builder = StringBuilder()
        appendText(builder, response.contentType(), response.bodyAsChannel())
        logger.writeLine(builder.toString())
    }

    /** The body's lines: its content type, then its text in the type's charset. */
    @JvmStatic
    suspend fun appendText(builder: StringBuilder, type: ContentType?, channel: ByteReadChannel) {
        builder.appendLine("BODY Content-Type: $type").appendLine("BODY START")
        builder.appendLine(String(channel.toByteArray(), type?.charset() ?: Charsets.UTF_8)).append("BODY END")
    }

    /** [LayoutCoordinates.findRootCoordinates]. */
    @JvmStatic
    fun findRoot(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

    /** [LayoutCoordinates.localPositionOf] of the position packed in [offset] in [source], packed. */
    @JvmStatic
    fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, offset: Long): Long =
        coordinates.localPositionOf(source, Offset(offset)).packedValue

    /** [LayoutCoordinates.transformFrom] of [root], writing into [values], the array inside a Matrix. */
    @JvmStatic
    fun transformFrom(root: LayoutCoordinates, source: LayoutCoordinates, values: FloatArray) = root.transformFrom(source, Matrix(values))
}
