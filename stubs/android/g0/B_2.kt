package g0

/**
 * Stands for Compose runtime's composition implementation (merged library code; nothing in the
 * tree constructs it): which scopes observe each value [g], and which derived states each value
 * feeds [j].
 */
class B_2 : x_2 {
    @JvmField
    val g: ScopeMap = ScopeMap()

    @JvmField
    val j: ScopeMap = ScopeMap()

    /**
     * Records a write of [value] (the runtime's recordWriteOf): the scopes that [g] holds for it would recompose;
     * only the real composition can schedule that, so the stand-in records nothing further.
     */
    fun A(value: Any?) = Unit

    /** Stands for the runtime's ScopeMap: each key with the set of scopes recorded for it. */
    class ScopeMap {
        private val map = HashMap<Any?, MutableSet<Any?>>()

        /** Whether any scope is recorded for [key]. */
        fun b(key: Any?): Boolean = map.containsKey(key)

        /** Drops [scope] from [key]'s scopes, and [key] once it has none left. */
        fun remove(key: Any?, scope: Any?) {
            val scopes = map[key] ?: return
            scopes.remove(scope)
            if (scopes.isEmpty()) {
                map.remove(key)
            }
        }

        /** Drops [scope] from every key, and each key that has no scope left. */
        fun removeScope(scope: Any?) {
            val keys = map.entries.iterator()
            while (keys.hasNext()) {
                val scopes = keys.next().value
                scopes.remove(scope)
                if (scopes.isEmpty()) {
                    keys.remove()
                }
            }
        }
    }
}
