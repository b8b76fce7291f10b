/*
 * STAND-IN for Google Play services measurement's config store, its database and its log (internal and obfuscated
 * in play-services-measurement): the EES configs per app id, kept in the database and cached once parsed. Only the
 * members app/bridge/ConfigCache.kt calls.
 */
package app.bridge

import androidx.collection.LruCache
import com.google.android.gms.internal.measurement.P_2

/** The measurement configs of the apps, over [manager]'s database; [host] is the measurement service. */
class ConfigStore(@JvmField val manager: ServiceManager, @JvmField val host: Any?) {
    /** Parsed EES configs by app id. */
    @JvmField
    val eesCache = LruCache<String, P_2>(20)

    /** Checks that the store runs on the measurement service. */
    fun ensureReady() {}

    fun parseConfig(appId: String, bytes: ByteArray): P_2 = P_2(bytes)

    fun cacheConfig(appId: String, config: P_2) {
        eesCache.put(appId, config)
    }
}

/** The measurement service's components; [database] holds the stored configs. */
class ServiceManager(@JvmField val database: MeasurementDatabase) {
    companion object {
        /** Fails when [component] is not there ([MeasurementHost.checkInitialized]). */
        @JvmStatic
        fun checkComponent(component: Any?) = MeasurementHost.checkInitialized(component)
    }
}

/** The measurement database: the stored EES config of each app id. */
class MeasurementDatabase {
    /** A stored config: its raw bytes. */
    class Record(@JvmField val bytes: ByteArray)

    private val eesConfigs = HashMap<String, ByteArray>()

    fun storeEesConfig(appId: String, bytes: ByteArray) {
        eesConfigs[appId] = bytes
    }

    fun queryEesConfig(appId: String): Record? = eesConfigs[appId]?.let(::Record)
}
