package uikit

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A border of [width] dp in a packed [color] along [shape]. */
object Borders {
    /**
     * [color] is a Compose Color's packed 64-bit value read back as it is, not an ARGB int (pass
     * what v9.g_2.d returns). [width] is taken as dp, not pixels.
     */
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
