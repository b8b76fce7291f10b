package app.adapters

import androidx.compose.runtime.MutableState

/** The toolbar button's click (ScreenContentLambda kind 6; kind 10): closes with [dismiss], then hands the [state]'s value to [onResult]. */
class ClickHandler(
    private val dismiss: () -> Any?,
    private val onResult: (Any?) -> Any?,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Order matters: state.value is read after dismiss, so onResult sees any change dismiss made.
     */
    override fun invoke() {
        dismiss()
        onResult(state.value)
    }
}
