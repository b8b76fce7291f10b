package geometry

import androidx.compose.ui.geometry.Offset

// The offset calls of the merged drag callback (app/adapters/ScreenContentLambda kind 0).

/** The offset's packed value (x high, y low). */
val Offset.packed: Long get() = packedValue

/** [position] moved by the offset packed in [packed]. */
fun Offset.Companion.add(position: Offset, packed: Long): Offset = position + Offset(packed)
