package app.ui2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Compose's TextUnit packing (`TextUnitKt.pack`): the unit type in the high 32 bits, the value's bits in the low 32. */
@Suppress("ClassName")
object C_2 {
    /** Packs [value] with the unit type bits [type] (1L shl 32: Sp, 2L shl 32: Em). */
    fun g(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * Other types, such as Unspecified, map to 0, which unpack turns back into Unspecified.
     */
    fun typeBits(type: TextUnitType): Long = when (type) {
        TextUnitType.Sp -> 1L shl 32
        TextUnitType.Em -> 2L shl 32
        else -> 0L
    }

    /**
     * E_2.c is 1L shl 32, the Sp bits. For example, 16.sp packs to 0x141800000: the type bits,
     * then 16f's bits 0x41800000.
     */
    fun unpack(packed: Long): TextUnit = when (B_2.b(packed)) {
        E_2.c -> TextUnit(B_2.c(packed), TextUnitType.Sp)
        2L shl 32 -> TextUnit(B_2.c(packed), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
