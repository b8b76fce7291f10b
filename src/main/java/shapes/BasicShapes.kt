package shapes

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's basic shapes under the names the merged content lambdas use. */
object BasicShapes {
    /**
     * RectangleShape has no rounded corners, so clipping to it cuts straight edges.
     */
    @JvmField val Rectangle: Shape = RectangleShape
}
