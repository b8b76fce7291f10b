/*
 * STAND-IN for Compose runtime's observer bookkeeping as the merged dispatcher (kind 21) uses it (the real classes are
 * internal): a value being observed, and the holder of the current value, its observer entries and the recompose
 * scope to invalidate.
 */
package effects

class ObservedValue(val value: Any?)

/** The composition that owns a scope and can mark it for recomposition. */
interface ObserverComposition {
    fun invalidate(scope: ObserverScope, instance: Any?)
}

class ObserverScope(val composition: ObserverComposition?)

class ObserverHolder(var current: ObservedValue?, var scope: ObserverScope?) {
    val entries: MutableList<Any?> = mutableListOf()
}
