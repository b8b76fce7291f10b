package L0

import g0.B_2

/** Compose runtime's static helpers under their obfuscated holder name. */
object f_2 {
    /** Drops [scope] from the scopes recorded for [key] in [map]. */
    @JvmStatic
    fun I(map: B_2.ScopeMap, key: Any?, scope: Any?) = map.remove(key, scope)

    /** Drops [scope] from every key of [map]. */
    @JvmStatic
    fun J(map: B_2.ScopeMap, scope: Any?) = map.removeScope(scope)

    /** The changed flags [flags] as a restarted group passes them on (the runtime's updateChangedFlags). */
    @JvmStatic
    fun b0(flags: Int): Int = flags
}
