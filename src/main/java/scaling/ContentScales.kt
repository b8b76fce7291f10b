package scaling

import androidx.compose.ui.layout.ContentScale

/** Compose's [ContentScale]s under the names the merged content lambdas use. */
object ContentScales {
    /**
     * Crop scales uniformly to fill the bounds, keeping the aspect ratio; the overflow is cut off.
     */
    @JvmField val Crop: ContentScale = ContentScale.Crop
}
