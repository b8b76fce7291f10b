package geometry

import androidx.compose.ui.geometry.Rect

/** Compose's [Rect] as the Java copies read it (Java cannot call its value-class members): top-left and size packed. */
class Bounds(@JvmField val rect: Rect) {
    /** The top-left offset's packed value (x high, y low). */
    val topLeft: Long get() = rect.topLeft.packedValue

    /** The size's packed value (width high, height low). */
    val size: Long get() = rect.size.packedValue

    /**
     * To read the packed values, apply Float.intBitsToFloat to the upper and the lower 32 bits.
     */
    companion object {
        @JvmField
        val ZERO = Bounds(Rect.Zero)
    }
}
