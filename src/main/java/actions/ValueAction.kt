package actions

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** A click that hands on a value (app/adapters/ScreenContentLambda kind 1: kind 4 copies [value] to the [clipboard]). */
class ValueAction(private val clipboard: ClipboardManager, private val kind: Int, private val value: String) : () -> Unit {
    /**
     * Copies plain text without styling; kind is never read, so every instance copies.
     */
    override fun invoke() = clipboard.setText(AnnotatedString(value))
}
