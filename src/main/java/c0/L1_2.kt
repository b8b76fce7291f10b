package c0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.compose.runComposable

/** Material3 Text for compiled-looking code that passes the composer itself. */
@Suppress("ClassName")
object L1_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style). Colors and text units come packed into Longs. A set bit of [defaults] marks an
     * argument left at Text's default, whose passed value is then ignored; the bits follow Text's own parameter
     * list (1 modifier, 2 color, 4 fontSize, 6 fontWeight, 8 letterSpacing, 10 textAlign, 11 lineHeight,
     * 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style).
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Bits are positions, not masks: defaults = 6 (bits 1 and 2) leaves modifier and color at
        // their defaults.
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        composer.runComposable {
            // Packed Longs are reinterpreted bit for bit as Compose's ULong colour values; a null
            // style also falls back to LocalTextStyle.
            Text(
                text = text,
                modifier = if (isDefault(1)) Modifier else modifier ?: Modifier,
                color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (isDefault(4)) TextUnit.Unspecified else textUnit(fontSize),
                fontWeight = if (isDefault(6)) null else fontWeight,
                letterSpacing = if (isDefault(8)) TextUnit.Unspecified else textUnit(letterSpacing),
                textAlign = if (isDefault(10)) null else textAlign,
                lineHeight = if (isDefault(11)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (isDefault(12)) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (isDefault(13)) true else softWrap,
                maxLines = if (isDefault(14)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(15)) 1 else minLines,
                style = if (isDefault(17) || style == null) LocalTextStyle.current else style,
            )
        }
    }

    /** A TextUnit from its packed value: the unit type in bits 32 to 39, the value's float bits in the low 32. */
    private fun textUnit(packed: Long): TextUnit {
        // toInt keeps the low 32 bits: 0x0000000141600000 holds the float bits 0x41600000, which
        // is 14f.
        val value = Float.fromBits(packed.toInt())
        // Only the unit byte is compared: 1 gives Sp (the example above is 14.sp), 2 gives Em, and
        // 0 or any other value gives Unspecified.
        return when (packed and (0xFFL shl 32)) {
            1L shl 32 -> TextUnit(value, TextUnitType.Sp)
            2L shl 32 -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
}
