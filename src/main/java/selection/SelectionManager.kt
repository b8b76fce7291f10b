package selection

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset

/** Compose foundation's [TextFieldSelectionManager] as the Java copies call it (its deselect takes a value class). */
internal class SelectionManager(@JvmField val manager: TextFieldSelectionManager) {
    /** Clears the selection, putting the cursor at [position] (an [Offset]) when one is given. */
    fun deselect(position: Any?) = manager.deselect(position as Offset?)
}
