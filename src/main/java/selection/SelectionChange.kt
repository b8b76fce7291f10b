package selection

import androidx.compose.ui.text.input.OffsetMapping
import textfield.HandleState
import textinput.TextValue

/**
 * What the text field's set-selection callback (app/adapters/ComposeBlock kind 7) reads and changes; the text
 * field that hands one over is not in the tree.
 */
interface SelectionChange {
    /**
     * Offsets of the shown text differ from those of the stored text when a visual transformation
     * applies, so convert before indexing.
     */
    val offsetMapping: OffsetMapping
    val enabled: Boolean
    val value: TextValue
    val manager: Manager
    val fieldState: FieldState

    interface Manager {
        fun enterSelection(showToolbar: Boolean)
        fun showToolbar(show: Boolean)
        fun setHandleState(state: HandleState)
    }

    interface FieldState {
        val onValueChange: (TextValue) -> Unit
    }
}
