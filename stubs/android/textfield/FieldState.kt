/*
 * STAND-IN for Compose foundation's text-field state and its context-menu owner (internal: LegacyTextFieldState and the
 * selection manager) as the merged callbacks read them: app/log/EventHandler.java (handle shown, software keyboard) and
 * app/callbacks/IndexedCallback.java (dismiss, the menu's bounds, the provider of the field's coordinates).
 */
package textfield

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.callbacks.ValueProvider
import geometry.Bounds

class FieldState(@JvmField val keyboard: SoftwareKeyboardController?, @JvmField val provider: ValueProvider?) {
    /** The selection handle shown; [dismiss] hides it. */
    var handleMode: HandleState = HandleState.None

    /** The shown menu's bounds in the root's coordinates. */
    var bounds: Bounds = Bounds.ZERO

    fun dismiss() {
        handleMode = HandleState.None
    }
}
