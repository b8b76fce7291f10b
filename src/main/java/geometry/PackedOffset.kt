package geometry

/** Compose's [androidx.compose.ui.geometry.Offset] under the name the merged drag callback (app/adapters/ScreenContentLambda kind 0) uses. */
typealias PackedOffset = androidx.compose.ui.geometry.Offset

/** The offset's packed value (x high, y low). */
val PackedOffset.packed: Long get() = packedValue

/** [position] moved by the offset packed in [packed]. */
fun androidx.compose.ui.geometry.Offset.Companion.add(position: PackedOffset, packed: Long): PackedOffset = position + PackedOffset(packed)
