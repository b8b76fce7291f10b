package N0

import androidx.compose.ui.input.pointer.PointerInputChange

/** A pointer's change in one pointer event. */
typealias x_2 = PointerInputChange
