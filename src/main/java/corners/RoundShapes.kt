package corners

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Compose's round shapes under the names the merged content lambdas use. */
object RoundShapes {
    @JvmField val Circle: Shape = CircleShape
}
