package A0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape holder. */
@Suppress("ClassName")
object t0_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape
}
