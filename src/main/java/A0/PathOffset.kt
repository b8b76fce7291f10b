package A0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/** Moves the path by an Offset packed into [packed] (x in the high 32 bits, y in the low 32) ([Path.translate]). */
fun Path.h(packed: Long) = translate(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
