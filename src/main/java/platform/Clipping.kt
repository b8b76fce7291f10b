package platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip under the name app/adapters/ScreenContentLambda calls. */
object Clipping {
    /**
     * Appended after [modifier], so it clips the layout's content and the modifiers after it.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
