/*
 * Loads an app id's config on a cache miss: it readies the owning store, reads the stored record,
 * parses and caches it through the owner, then returns the owner's cached entry for that id.
 */
package app.bridge

import com.google.android.gms.common.internal.Preconditions
import collection.BoundedCache

class ConfigCache(val owner: ConfigStore) : BoundedCache(20) {

    override fun loadOnCacheMiss(input: Any?): Any? {
        val s1 = input as String
        Preconditions.checkNotEmpty(s1)
        val g = this.owner
        g.ensureReady()
        Preconditions.checkNotEmpty(s1)
        val database = g.manager.database
        ServiceManager.checkComponent(database)
        // No stored record gives a null result, and nothing is parsed or cached.
        val record = database.queryEesConfig(s1) ?: return null
        val log = (g.host as MeasurementHost).log
        MeasurementHost.checkInitialized(log)
        log.verbose.logArg(s1, "Populate EES config from database on cache miss. appId")
        g.cacheConfig(s1, g.parseConfig(s1, record.bytes))
        val cache = g.eesCache
        // copy the entries under the cache lock, then look up outside of it
        val snapshot = cache.snapshot()
        return snapshot[s1]
    }
}
