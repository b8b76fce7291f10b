/*
 * STAND-IN for Coil's disk cache (DiskLruCache is internal to coil-core) as app/coroutines/LambdaDispatcher.kt kind 10 reports
 * a journal write failure: the cache then knows its journal has errors.
 */
package app.coil

import java.io.IOException

class DiskLruCache {
    @JvmField
    var hasJournalErrors = false

    companion object {
        @JvmStatic
        fun a(cache: DiskLruCache, error: IOException) {
            cache.hasJournalErrors = true
        }
    }
}
