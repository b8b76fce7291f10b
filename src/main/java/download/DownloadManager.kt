package download

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** Downloads files one at a time on its own thread, telling a [DownloadListener] how it goes. */
class DownloadManager : Downloader {
    /**
     * One worker thread, so downloads run one at a time in the order they were asked for.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /** Downloads [url] ([size] bytes, 0 if unknown) to [path], replacing what is there. */
    fun download(url: String, size: Long, path: String, listener: DownloadListener) {
        executor.execute {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // Any status but 200 fails before the file is opened, so an existing file is left
                // as it was.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode} for $url")
                // Content-Length is -1 when the server sends none, and then no progress is
                // reported.
                val total = if (size > 0) size else connection.contentLengthLong
                val file = File(path)
                file.parentFile?.mkdirs()
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var done = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            if (total > 0) listener.onProgress(done.toFloat() / total)
                        }
                    }
                }
                // Called only after both streams are closed, so the file is complete by then.
                listener.onDownloadFinish(path)
            } catch (e: Exception) {
                listener.onFail(e)
            }
        }
    }
}
