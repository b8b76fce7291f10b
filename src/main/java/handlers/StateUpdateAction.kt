package handlers

import androidx.compose.runtime.MutableState

/** A click action that updates [state], in the merged-lambda form: kind 4 (a message dialog's OK) clears it. */
class StateUpdateAction(private val kind: Int, private val state: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        // [kind] is not read, so every kind clears the state.
        state.value = null
    }
}
