package Q8

import app.loading.CacheEditor
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * A stream that hides write failures (JakeWharton-style DiskLruCache's FaultHidingOutputStream): a
 * failure marks [editor]'s edit as failed, so its commit drops the entry.
 */
class b_2(private val editor: CacheEditor, out: OutputStream) : FilterOutputStream(out) {
    override fun write(oneByte: Int) {
        // Each override swallows IOException and sets editor.committed instead, so a failing disk
        // never throws into the writer.
        try {
            out.write(oneByte)
        } catch (e: IOException) {
            editor.committed = true
        }
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        try {
            out.write(buffer, offset, length)
        } catch (e: IOException) {
            editor.committed = true
        }
    }

    override fun close() {
        try {
            out.close()
        } catch (e: IOException) {
            editor.committed = true
        }
    }

    override fun flush() {
        try {
            out.flush()
        } catch (e: IOException) {
            editor.committed = true
        }
    }
}
