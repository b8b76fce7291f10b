/*
 * Writes a successful HTTP response body to a destination file and checks the result against the
 * declared length. A non-2xx status throws IOException before anything is written. The body
 * channel is copied through an 8 KB buffer, yielding when no bytes are ready, until the channel
 * closes or reports end of input. After the stream is closed, a positive Content-Length that
 * differs from the file size throws IOException.
 */
package app.remote

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.yield
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileDownloader(
    private val url: String,
    private val destination: File
) {
    suspend fun download(response: HttpResponse) {
        if (!response.status.isSuccess()) {
            throw IOException("HTTP ${response.status.value} ${response.status.description} for $url")
        }
        val totalBytes = response.contentLength()
        val channel = response.bodyAsChannel()

        val progressCallback: ((downloadedBytes: Long, totalBytes: Long?) -> Unit)? = null
        // use closes the output stream even when a read or write throws.
        FileOutputStream(destination).use { output ->
            val buffer = ByteArray(8192)
            var downloadedBytes = 0L
            while (!channel.isClosedForRead) {
                val read = channel.readAvailable(buffer, 0, buffer.size)
                if (read == -1) break           // EOF
                if (read == 0) {                // nothing available yet, let other coroutines run
                    yield()
                    continue
                }
                output.write(buffer, 0, read)
                downloadedBytes += read
                if (progressCallback != null && downloadedBytes % 65536 == 0L) {
                    progressCallback(downloadedBytes, totalBytes)
                }
            }
            output.flush()
            progressCallback?.invoke(downloadedBytes, totalBytes)
        }

        // A missing or zero Content-Length skips the check; for example, a declared 1000 bytes
        // with 998 written on disk throws.
        if (totalBytes != null && totalBytes > 0 && destination.length() != totalBytes) {
            val length = destination.length()
            throw IOException("Size mismatch: expected=$totalBytes, actual=$length for $url")
        }
    }
}
