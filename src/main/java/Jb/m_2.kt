package Jb

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * A sink that hides write failures (OkHttp's FaultHidingSink): the first failure is reported to
 * [onException], after which every write is dropped.
 */
class m_2(delegate: Sink, private val onException: (IOException) -> Any?) : ForwardingSink(delegate) {
    private var hasErrors = false

    override fun write(source: Buffer, byteCount: Long) {
        // After the first failure the bytes are still consumed from source, so the caller's buffer
        // does not keep them.
        if (hasErrors) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // Set before the callback runs, so a callback that writes again finds the sink already
            // failed.
            hasErrors = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasErrors) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun close() {
        // Close is always passed on, even after a failure, so the delegate is still closed.
        try {
            super.close()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }
}
