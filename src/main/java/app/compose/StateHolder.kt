package app.compose

import androidx.compose.runtime.MutableState

/** Holds a state that a pointer callback writes; [ResolvedValue] is what it stores. */
class StateHolder<T>(val state: MutableState<T>)

/** A packed offset as a pointer callback stores it. */
data class ResolvedValue(val packedValue: Long)
