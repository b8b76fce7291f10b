package vectors

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.compose.composeValue

/** rememberVectorPainter with the composer passed in. */
object VectorPainters {
    /**
     * The painter is reused while [image] stays the same; [changed] is not passed on.
     */
    @JvmStatic
    fun rememberPainter(image: ImageVector, composer: Composer, changed: Int): VectorPainter = composer.composeValue { rememberVectorPainter(image) }
}
