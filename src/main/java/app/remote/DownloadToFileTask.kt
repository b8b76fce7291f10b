/*
 * Downloads a URL into a target file by streaming into a sibling ".part" file and moving it into
 * place only after the transfer succeeds. The GET request runs on the owner's HTTP client with
 * fixed timeouts, and FileDownloader consumes the response body. On any failure the partial file
 * is deleted and the error rethrown, so the target is replaced only by a finished download.
 */
package app.remote

import io.ktor.client.plugins.timeout
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

class DownloadToFileTask(
    private val target: File,
    private val owner: RemoteScriptClient,
    private val url: String
) {
    suspend operator fun invoke(): File {
        val parentDir = target.parentFile
            ?: throw IllegalStateException("No parent dir for: ${target.absolutePath}")
        if (!parentDir.exists() && !parentDir.mkdirs()) {
            throw IllegalStateException("mkdirs failed: ${parentDir.absolutePath}")
        }

        val partFile = File(parentDir, target.name + ".part")
        // A leftover part file from an earlier attempt is removed before writing.
        if (partFile.exists()) partFile.delete()

        try {
            owner.httpClient.prepareRequest {
                this.url(this@DownloadToFileTask.url)
                timeout {
                    requestTimeoutMillis = 60000
                    connectTimeoutMillis = 15000
                    socketTimeoutMillis = 60000
                }
                method = HttpMethod.Get
            }.execute(FileDownloader(url, partFile)::download)

            target.exists()
            // If a plain rename fails, Files.move replaces the target atomically, and throws if
            // the file system cannot do that.
            if (!partFile.renameTo(target)) {
                Files.move(
                    partFile.toPath(),
                    target.toPath(),
                    StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE
                )
            }
            return target
        } catch (e: Throwable) {
            runCatching { partFile.delete() }
            throw e
        }
    }
}
