package Q8

import app.loading.CacheEditor
import java.io.File
import java.io.IOException
import java.io.OutputStream

/**
 * A disk LRU cache in [a] keeping [g] files per entry (the JakeWharton-style DiskLruCache, merged):
 * entry `key`'s file `i` is `key.i`, written first as `key.i.tmp`.
 */
class e_2(@JvmField val a: File, @JvmField val g: Int) {
    /** Deletes [key]'s files; tells whether there were any. */
    @Synchronized
    fun w(key: String): Boolean {
        var removed = false
        // A file that exists but cannot be deleted ends the loop with IOException, and files with
        // lower indexes stay deleted.
        for (i in 0 until g) {
            val file = File(a, "$key.$i")
            if (file.exists()) {
                if (!file.delete()) {
                    throw IOException("failed to delete $file")
                }
                removed = true
            }
        }
        return removed
    }

    companion object {
        /** Where writes go when an entry's file cannot be opened: nowhere. */
        @JvmField
        val p: OutputStream = object : OutputStream() {
            // Discards every byte; OutputStream's array writes call this one byte at a time.
            override fun write(b: Int) {}
        }

        /**
         * Ends [editor]'s edit of its entry in [cache]: on [success] the written files become the
         * entry's files and it becomes readable; otherwise they are deleted.
         */
        @JvmStatic
        fun a(cache: e_2, editor: CacheEditor, success: Boolean) {
            synchronized(cache) {
                val entry = editor.entry as c_2
                // Only the entry's current editor may end the edit; any other editor fails with
                // IllegalStateException.
                check(entry.d == editor)
                for (i in 0 until cache.g) {
                    val dirty = entry.b(i)
                    // A missing temp file leaves the old file as it is. For example, with g = 2
                    // and only key.0.tmp written, key.0 is replaced and key.1 is kept.
                    if (success && dirty.exists()) {
                        val clean = File(cache.a, "${entry.a}.$i")
                        // The clean file is deleted first because File.renameTo does not overwrite
                        // an existing file on every platform.
                        clean.delete()
                        dirty.renameTo(clean)
                    } else {
                        dirty.delete()
                    }
                }
                entry.d = null
                if (success) {
                    entry.c = true
                }
            }
        }
    }
}
