package dialogs

import actions.InputCallback
import kotlinx.coroutines.flow.MutableStateFlow

/** A text-input dialog's controller: [visible] whether it shows; the dialog's screen is not in the tree. */
class DialogController {
    val visible = MutableStateFlow(false)

    /** Hands [text] to [callback] and hides the dialog. */
    fun handleInput(text: String, callback: InputCallback) {
        callback(text)
        visible.value = false
    }
}
