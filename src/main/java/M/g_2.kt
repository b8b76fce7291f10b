package M

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The circle shape holder. */
@Suppress("ClassName")
object g_2 {
    /** CircleShape. */
    @JvmField
    val a: Shape = CircleShape
}
