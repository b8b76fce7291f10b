package actions

import s5.ScreenModel

/**
 * What a text-input dialog does with the entered text; [kind] 3 (the only one built): the task list screen's input
 * closes its message ([ScreenModel.dismiss]); the screen that asked for the input is not in the tree.
 */
class InputCallback(private val target: Any?, private val kind: Int) : (String) -> Unit {
    /**
     * The entered text and kind are never read: any input only dismisses.
     */
    override fun invoke(text: String) {
        (target as ScreenModel).dismiss()
    }
}
