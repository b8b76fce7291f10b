package A0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

/** Compose graphics' [GraphicsLayerScope] under its obfuscated name. */
@Suppress("ClassName")
typealias v0_2 = GraphicsLayerScope

/** Sets the layer's shape. */
fun GraphicsLayerScope.q(shape: Shape) {
    this.shape = shape
}

/** Sets whether the layer clips to its shape. */
fun GraphicsLayerScope.e(clip: Boolean) {
    this.clip = clip
}
