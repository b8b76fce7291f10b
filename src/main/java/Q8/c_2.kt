package Q8

import app.loading.CacheEditor
import java.io.File

/**
 * An entry [a] of the cache in [directory] (JakeWharton-style DiskLruCache's Entry): whether it
 * can be read [c] and its editor [d].
 */
class c_2(@JvmField val a: String, private val directory: File) {
    /**
     * Stays false until a successful commit in e_2.a makes the entry readable.
     */
    @JvmField
    var c: Boolean = false

    @JvmField
    var d: CacheEditor? = null

    /** The file [i] is written to before the edit is committed. */
    fun b(i: Int): File = File(directory, "$a.$i.tmp")
}
