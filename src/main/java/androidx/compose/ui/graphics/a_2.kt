package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Compose UI's graphicsLayer modifier under its obfuscated holder name. */
@Suppress("ClassName")
object a_2 {
    /**
     * Modifier.graphicsLayer with the defaults form of the compiled call: a set bit of [mask] leaves its parameter at
     * its default (bits 0-3 scaleX, scaleY, alpha, translationX; bit 11 the shape). The layer clips to its shape.
     */
    @JvmStatic
    fun c(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            translationX = if (mask and 8 != 0) 0f else translationX,
            shape = if (mask and (1 shl 11) != 0 || shape == null) RectangleShape else shape,
            clip = true,
        )
}
