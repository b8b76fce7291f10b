package N

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.TransformedText

/**
 * Stands for Compose foundation's vertical scroll layout of a single text field (merged library
 * code; nothing in the tree constructs it): the scroller position [b], the cursor offset [c], the
 * transformed text [d] and the provider [e] of the current text layout.
 */
class d1_2(
    @JvmField val b: ScrollerPosition,
    @JvmField val c: Int,
    @JvmField val d: TransformedText,
    @JvmField val e: () -> T0_2?,
) {
    /** Stands for foundation's TextFieldScrollerPosition: the text field's scroll offset [a]. */
    class ScrollerPosition {
        @JvmField
        val a: MutableFloatState = mutableFloatStateOf(0f)

        /**
         * Moves the offset so that [cursorRect] is inside a viewport of [containerSize] pixels
         * along [orientation], then keeps it within the scrollable range of [textFieldSize].
         */
        fun a(orientation: Orientation, cursorRect: Rect, containerSize: Int, textFieldSize: Int) {
            val maximum = (textFieldSize - containerSize).coerceAtLeast(0).toFloat()
            val vertical = orientation == Orientation.Vertical
            val cursorStart = if (vertical) cursorRect.top else cursorRect.left
            val cursorEnd = if (vertical) cursorRect.bottom else cursorRect.right
            var offset = a.floatValue
            // Foundation only re-aligns when the cursor rect has moved since the last call; this
            // stub re-aligns on every call.
            if (cursorEnd > offset + containerSize) {
                offset = cursorEnd - containerSize
            } else if (cursorStart < offset) {
                offset = cursorStart
            }
            a.floatValue = offset.coerceIn(0f, maximum)
        }
    }
}

/** The state's value ([FloatState.floatValue]). */
fun FloatState.g(): Float = floatValue
