package f4

import app.loading.CacheEditor
import java.io.File

/**
 * An entry of the cache (Glide DiskLruCache's Entry): its clean files [c], the files being
 * written [d], whether it can be read [e] and its editor [f].
 */
class b_2(@JvmField val c: Array<File>, @JvmField val d: Array<File>) {
    @JvmField
    var e: Boolean = false

    /**
     * Non-null while an edit is open; c_2.a clears it when that edit ends.
     */
    @JvmField
    var f: CacheEditor? = null
}
