package U0

/**
 * Stands for a merged Compose UI internal that hands a float on to its target (the startup collector's kind 10
 * collects a float flow into it). No code in the tree builds that collector; [a] receives the values.
 */
@Suppress("ClassName")
class B1_2(@JvmField val a: Target) {
    /** What receives the values. */
    fun interface Target {
        /** Takes the next [value]. */
        fun i(value: Float)
    }
}
