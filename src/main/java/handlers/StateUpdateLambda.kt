package handlers

import androidx.compose.runtime.MutableState

/** A value callback that writes each value it is given into [state] (the picker's onChange, kind 2). */
class StateUpdateLambda(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    /**
     * Nothing is filtered, so null and repeated values are written too.
     */
    override fun invoke(value: Any?) {
        state.value = value
    }
}
