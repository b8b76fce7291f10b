package app.ui2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Compose's [Density] with the members [DensityWithConverter] implements under obfuscated names: [P] fontScale, [a] density,
 * [n] Dp.toSp and [u] TextUnit.toDp, with TextUnits packed into Longs as [C_2] packs them.
 */
@Suppress("ClassName")
interface d_2 : Density {
    fun P(): Float

    fun a(): Float

    fun n(f: Float): Long

    fun u(l: Long): Float

    /**
     * The Dp value goes to n as a plain float, and the result is read with C_2's layout.
     */
    override fun Dp.toSp(): TextUnit = C_2.unpack(n(value))

    /**
     * The type is packed back so u sees the same layout. For example, 2.em becomes (2L shl 32) or
     * the bits of 2f.
     */
    override fun TextUnit.toDp(): Dp = Dp(u(C_2.g(C_2.typeBits(type), value)))
}
