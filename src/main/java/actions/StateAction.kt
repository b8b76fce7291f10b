package actions

import androidx.compose.runtime.MutableState

/** A callback that stores what it is given in [state] (app/adapters/ScreenContentLambda kind 10: kind 21, the list's filter selection). */
class StateAction(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        // Unit satisfies the Any? return type; kind is never read.
        return Unit
    }
}
