package collection

import androidx.collection.LruCache

/** androidx.collection's [LruCache] under the name the measurement config cache uses: a miss loads through [loadOnCacheMiss]. */
abstract class BoundedCache(maxSize: Int) : LruCache<Any, Any>(maxSize) {
    /** The value for [input] that is not in the cache, or null for none. */
    abstract fun loadOnCacheMiss(input: Any?): Any?

    override fun create(key: Any): Any? = loadOnCacheMiss(key)
}
