package g0

/**
 * Stands for Compose runtime's recompose scope (merged library code): the token of the current composition pass [e],
 * the values read in it with the token of the pass that read each [f], and the derived states it depends on [g].
 * The composer's endRestartGroup ([u]) hands out one over the runtime's [scope], whose restart block [d] sets.
 */
class P0_2(private val scope: androidx.compose.runtime.ScopeUpdateScope? = null) {
    /** The block that runs the scope's group again (the runtime scope's updateScope). */
    var d: ((androidx.compose.runtime.Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) scope?.updateScope(value)
        }

    @JvmField
    var e: Int = 0

    @JvmField
    var f: u.O_2? = null

    @JvmField
    var g: Dependencies? = null

    /** Releases the scope once its group is removed: it forgets what it read. */
    fun d() {
        f = null
        g = null
    }

    /** The derived states a scope depends on, each with the value it had when read. */
    class Dependencies {
        private val values = HashMap<Any?, Any?>()

        /** Forgets [state]. */
        fun k(state: Any?) {
            values.remove(state)
        }
    }
}
