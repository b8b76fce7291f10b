package uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Clips [modifier]'s content to [shape]. */
object Clipping {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
