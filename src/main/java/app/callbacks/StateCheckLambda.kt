/*
 * Returns whether a scope's text equals its current layout's input text. Cases 0 and 1 give false
 * for a null state, while any other index requires a non-null state.
 */
package app.callbacks

class StateCheckLambda(
    val state: N.W0_2?,
    val caseIndex: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (caseIndex) {
        0, 1 -> if (state != null) StateCheckLambda(state, 2).invoke() as Boolean else false
        else -> {
            val scope = state!!
            val text = scope.b
            val layout = scope.a.value
            val layoutText = layout?.layoutInput?.text
            text == layoutText
        }
    }
}
