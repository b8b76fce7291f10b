package keyinput

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** Compose's key-event type as the Java copies compare it (Java cannot call the value-class member). */
object KeyEvents {
    /** [KeyEventTypes.KEY_DOWN], [KeyEventTypes.KEY_UP], else 0. */
    @JvmStatic
    fun type(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        // KEY_DOWN is 1 and KEY_UP is 2.
        KeyEventType.KeyDown -> KeyEventTypes.KEY_DOWN
        KeyEventType.KeyUp -> KeyEventTypes.KEY_UP
        else -> 0
    }
}

/** The key-event types [KeyEvents.type] tells apart. */
object KeyEventTypes {
    /**
     * The value 0 is kept for the types that are neither of these two.
     */
    const val KEY_DOWN = 1
    const val KEY_UP = 2
}
