package app.runtime

import androidx.compose.runtime.State

/** A derived state whose [value] a placement block reads after placing. */
class DerivedValue(private val state: State<Any?>) {
    /**
     * Each read goes through the state, so a read inside a snapshot observer is tracked.
     */
    val value: Any? get() = state.value
}

/** The state of a composed value that a dispose handle releases. */
class ValueState(var value: Any?)
