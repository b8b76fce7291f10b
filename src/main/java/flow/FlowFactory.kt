package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' flow builders in the form Java callers use. */
object FlowFactory {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> mutableStateFlow(value: T): ValueFlow<T> = ValueFlow(MutableStateFlow(value))
}
