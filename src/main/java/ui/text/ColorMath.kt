package ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.modulate

/** Compose text's internal color helper under the name the text paint copy calls. */
internal object ColorMath {
    /** [color] with its alpha multiplied by [alpha] (Compose text's `Color.modulate`). */
    fun modulate(color: Color, alpha: Float): Color = color.modulate(alpha)
}
