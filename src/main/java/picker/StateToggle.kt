package picker

import androidx.compose.runtime.MutableState

/** A click action on a Boolean [state]; kind 2 (a prompt's cancel) sets it false, closing what it shows. */
class StateToggle(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // Writes the snapshot state, so readers of it recompose with false.
        state.value = false
    }
}
