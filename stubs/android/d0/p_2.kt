package d0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState

/**
 * Stands for the holder in which a merged window-insets callback keeps the insets consumed so far (the library
 * keeps its own holder private): [b] the consumed insets.
 */
@Suppress("ClassName")
class p_2(@JvmField val b: MutableState<WindowInsets>)
