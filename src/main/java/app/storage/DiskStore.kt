package app.storage

import app.loading.CacheEditor
import okio.FileSystem

/**
 * A disk cache whose editors are aborted under its lock (OkHttp's DiskLruCache, merged): its
 * files live in the file system [b]; [l] tells whether that file system can delete files that
 * are still open.
 */
class DiskStore(@JvmField val b: FileSystem = FileSystem.SYSTEM, @JvmField val l: Boolean = true) {
    /**
     * Ends [editor]'s edit: on [success] the files it wrote replace the entry's clean files and the
     * entry becomes readable; otherwise, or for an entry that was dropped meanwhile, they are
     * deleted.
     */
    @Synchronized
    fun d(editor: CacheEditor, success: Boolean) {
        val entry = editor.entry as Jb.h_2
        check(entry.g == editor)
        val keep = success && !entry.f
        for (i in entry.d.indices) {
            val dirty = entry.d[i]
            if (keep && b.exists(dirty)) {
                b.atomicMove(dirty, entry.c[i])
            } else {
                b.delete(dirty)
            }
        }
        entry.g = null
        if (keep) {
            entry.e = true
        }
    }
}
