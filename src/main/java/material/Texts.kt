package material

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
import app.compose.runComposable

/** The emphasised weight of titles. */
val FontWeight.Companion.emphasis: FontWeight get() = SemiBold

/** Material3's Text in the form the merged content lambdas call, with the composer passed in. */
object Texts {
    /**
     * [text] in [style]; a null, zero or false argument stands for the default (packed [color], [fontSize],
     * [letterSpacing], [lineHeight]; [overflow] 0 clips, [maxLines] 0 is unlimited); the bits of [defaults] are not read.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.runComposable {
        // fontSize carries a Float's bits in its low 32 bits, read as sp: 16f is 0x41800000, so
        // 1098907648L gives 16.sp. A colour of 0 is Unspecified, so the style's colour applies.
        // Any nonzero overflow ellipsizes; minLines 0 becomes 1, the least Text accepts.
        Text(
            text,
            modifier ?: Modifier,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(Float.fromBits(fontSize.toInt()), androidx.compose.ui.unit.TextUnitType.Sp),
            fontWeight = fontWeight,
            textAlign = textAlign,
            overflow = if (overflow == 0) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines == 0) 1 else minLines,
            style = style ?: LocalTextStyle.current,
        )
    }
}
