package unit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round

/** [offset] rounded to whole pixels, packed as Compose packs an IntOffset (x high, y low). */
fun roundToPixels(offset: Offset): Long {
    // Each axis is rounded to the nearest int, e.g. (1.5, -2.4) -> (2, -2). A NaN axis, as in
    // Offset.Unspecified, throws.
    val rounded = offset.round()
    // y is masked to 32 bits so that a negative y's sign bits do not overwrite x, e.g. (2, -2) ->
    // 0x00000002_FFFFFFFE.
    return (rounded.x.toLong() shl 32) or (rounded.y.toLong() and 0xffffffffL)
}

/** The IntOffset packed in [packedValue]. */
fun PixelOffset(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

/** The size packed as Compose packs it (width high, height low). */
val IntSize.packedValue: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
