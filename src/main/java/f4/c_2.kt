package f4

import app.loading.CacheEditor
import java.io.File

/** A disk LRU cache in [a] keeping [g] files per entry (Glide's DiskLruCache, merged). */
class c_2(@JvmField val a: File, @JvmField val g: Int) {
    companion object {
        /**
         * Ends [editor]'s edit of its entry in [cache]: on [success] the written files replace the
         * entry's clean files and it becomes readable; otherwise they are deleted.
         */
        @JvmStatic
        fun a(cache: c_2, editor: CacheEditor, success: Boolean) {
            synchronized(cache) {
                val entry = editor.entry as b_2
                // Only the entry's current editor may end its edit; any other editor throws
                // IllegalStateException.
                check(entry.f == editor)
                for (i in 0 until cache.g) {
                    val dirty = entry.d[i]
                    // When the written file is missing, the clean file for that index is kept.
                    if (success && dirty.exists()) {
                        val clean = entry.c[i]
                        // Deleted first because File.renameTo may fail when the target already
                        // exists.
                        clean.delete()
                        dirty.renameTo(clean)
                    } else {
                        dirty.delete()
                    }
                }
                entry.f = null
                if (success) {
                    entry.e = true
                }
            }
        }
    }
}
