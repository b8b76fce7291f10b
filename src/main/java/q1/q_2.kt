package q1

import androidx.compose.ui.unit.IntOffset

/** IntOffset from its packed value: x in the high 32 bits, y in the low 32. */
fun q_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

/** The offset packed into one Long (x in the high 32 bits, y in the low 32). */
val IntOffset.a: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
