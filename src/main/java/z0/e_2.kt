package z0

import androidx.compose.ui.geometry.Offset

/** A 2D offset. */
typealias e_2 = Offset

/** The offset packed into a Long: x's float bits in the high 32 bits, y's in the low 32 (Offset's packed value). */
val Offset.a: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
