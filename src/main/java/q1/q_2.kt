package q1

import androidx.compose.ui.unit.IntOffset

/** IntOffset from its packed value: x in the high 32 bits, y in the low 32. */
fun q_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
