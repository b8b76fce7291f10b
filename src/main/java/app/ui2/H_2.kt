package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Drawing modifiers under the names the compiled-looking code calls. */
@Suppress("ClassName")
object H_2 {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun d(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
