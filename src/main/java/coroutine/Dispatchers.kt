package coroutine

import scheduling.SchedulingDispatcher

/** kotlinx.coroutines' Dispatchers in the form Java callers read them. */
object Dispatchers {
    /** [kotlinx.coroutines.Dispatchers.Default]. */
    @JvmField
    val Default: SchedulingDispatcher = SchedulingDispatcher(kotlinx.coroutines.Dispatchers.Default)
}
