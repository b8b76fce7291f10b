package N

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Compose foundation's text-field scrolling helpers under their obfuscated holder name. */
object Y0_2 {
    /**
     * The cursor's rectangle at [cursorOffset] (an offset in the original text) in a text field of
     * [textFieldWidth] pixels, with the cursor's 2 dp thickness; mirrored when [rtl].
     */
    @JvmStatic
    fun d(
        density: Density,
        cursorOffset: Int,
        transformedText: TransformedText,
        textLayoutResult: TextLayoutResult?,
        rtl: Boolean,
        textFieldWidth: Int,
    ): Rect {
        val cursorRect = textLayoutResult?.getCursorRect(
            transformedText.offsetMapping.originalToTransformed(cursorOffset)
        ) ?: Rect.Zero
        val thickness = with(density) { 2.dp.roundToPx() }
        val left = if (rtl) textFieldWidth - cursorRect.left - thickness else cursorRect.left
        val right = if (rtl) textFieldWidth - cursorRect.left else cursorRect.left + thickness
        return cursorRect.copy(left = left, right = right)
    }

    /**
     * Stands for foundation's private measuring of a text's link ranges: null when [shouldMeasureLinks] says no,
     * else each of [measurables] measured at its own size, with no offset provider (the range measure data that
     * would place them is internal to the library's modifiers).
     */
    @JvmStatic
    fun f(measurables: List<*>, shouldMeasureLinks: () -> Boolean): List<Pair<Placeable, (() -> IntOffset)?>>? =
        if (!shouldMeasureLinks()) null else measurables.map { (it as Measurable).measure(Constraints()) to null }
}
