package focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Compose's focus moves as the Java copies call them (Java cannot pass the value-class direction). */
object FocusDirections {
    /**
     * Java callers pass these numbers; any value other than 3, 4 or 5 moves focus down.
     */
    const val LEFT = 3
    const val RIGHT = 4
    const val UP = 5
    const val DOWN = 6

    /** [FocusManager.moveFocus] in [direction] ([LEFT], [RIGHT], [UP] or [DOWN]); whether the focus moved. */
    @JvmStatic
    fun moveFocus(manager: FocusManager, direction: Int): Boolean = manager.moveFocus(
        when (direction) {
            LEFT -> FocusDirection.Left
            RIGHT -> FocusDirection.Right
            UP -> FocusDirection.Up
            else -> FocusDirection.Down
        },
    )
}
