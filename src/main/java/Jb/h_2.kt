package Jb

import app.loading.CacheEditor
import okio.Path

/**
 * An entry of the disk cache (OkHttp DiskLruCache's Entry): its clean files [c], the files being
 * written [d], whether it can be read [e], whether it was dropped while being edited [f], and its
 * editor [g].
 */
class h_2(@JvmField val c: List<Path>, @JvmField val d: List<Path>) {
    /**
     * Starts false, so a new entry is not readable until something sets it.
     */
    @JvmField
    var e: Boolean = false

    @JvmField
    var f: Boolean = false

    @JvmField
    var g: CacheEditor? = null
}
