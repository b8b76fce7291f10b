/*
 * Holds five captured arguments and a kind that picks what invoke does with them. Kind 0 takes one
 * scroll delta from a queue and updates shared Ref holders. Kind 1 handles one back-stack entry
 * while entries are being restored. Kind 2 draws a text field's content and then its blinking
 * cursor line. Any other kind copies text-field settings into a FieldModifierState. The kind-1
 * constructor reorders its parameters, so the popped flag ends up in argument5.
 */
package app.adapters

import android.os.Bundle
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState as FieldState
import androidx.compose.foundation.text.input.internal.CursorAnimationState as CursorBlink
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.graphics.Brush as Fill
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as NodeDrawScope
import androidx.navigation.NavBackStackEntry as StackEntry
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.OffsetMapping as OffsetMap
import androidx.compose.ui.text.input.TextFieldValue as FieldValue
import androidx.compose.ui.text.input.TextInputService as PlatformService
import channels.EventChannel
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import navhost.EntryRestorer
import textfield.DecoratedField
import textfield.FieldModifierState
import textfield.FieldModifierState.Controller as FieldController
import textfield.FieldModifierState.InputConfig

class ScopedLambda(@JvmField val argument1: Any?, @JvmField val argument2: Any?, @JvmField val argument3: Any?, @JvmField val argument4: Any?, @JvmField val argument5: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Stores entries, startIndex, restorer and args in argument1 to argument4, and popped in
     * argument5, with kind 1.
     */
    constructor(popped: Ref.BooleanRef, entries: ArrayList<*>, startIndex: Ref.IntRef, restorer: EntryRestorer, args: Bundle) : this(entries, startIndex, restorer, args, popped, 1)
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val queue = argument1 as ScrollQueue
            val total = argument2 as Ref.ObjectRef<Any?>
            val consumed = argument3 as Ref.FloatRef
            val mapper = argument4 as ScrollMapper
            val changed = argument5 as Ref.BooleanRef
            val floatValue = argument as Float
            // poll yields null when nothing is queued. The branch then returns false and leaves
            // every Ref unchanged, so a caller can repeat the call until it returns false.
            val delta = ScrollQueue.poll(queue.channel)
            if (delta != null) {
                queue.record(delta)
                val sum = (total.element as DragDelta).combine(delta)
                total.element = sum
                // consumed holds the float form of the combined offset. changed is true when it
                // differs from the passed float by more than Deltas.isZero tolerates.
                consumed.element = mapper.reverse(mapper.toFloat(sum.offset))
                changed.element = !Deltas.isZero(consumed.element - floatValue)
            }
            delta != null
        }
        1 -> { val popped = argument5 as Ref.BooleanRef; val entries = argument1 as ArrayList<*>; val startIndex = argument2 as Ref.IntRef; val restorer = argument3 as EntryRestorer; val args = argument4 as Bundle
            val entry = argument as StackEntry
            // The popped flag is set on every call, even when the entry is not in the list.
            popped.element = true
            val index = entries.indexOf(entry)
            val newEntriesToBePopped: List<*>
            if (index != -1) {
                val end = index + 1
                // With startIndex 2 and the entry at index 4, entries 2 to 4 are handed on and
                // startIndex becomes 5, so the next call continues from there. An index below
                // startIndex makes subList throw IllegalArgumentException.
                newEntriesToBePopped = entries.subList(startIndex.element, end)
                startIndex.element = end
            } else {
                newEntriesToBePopped = emptyList<Any?>()
            }
            restorer.restore(entry.destination, args, entry, newEntriesToBePopped)
            Unit
        }
        2 -> {
            val cursor = argument1 as CursorBlink
            val offsetMap = argument2 as OffsetMap
            val value = argument3 as FieldValue
            val fieldState = argument4 as FieldState
            val fill = argument5 as Fill?
            val scope = argument as NodeDrawScope
            // The field content is drawn first, so the cursor line lies on top of it.
            scope.drawContent()
            val alpha = cursor.cursorAlpha
            // At alpha 0, during the off phase of the blink, nothing extra is drawn.
            if (alpha != 0f) {
                val selection = value.selection
                // The cursor stands at the selection's start, in the shown (transformed) text.
                val offset = offsetMap.originalToTransformed(selection.start)
                val layoutResult = fieldState.layoutResult
                // Before any layout exists, the cursor rectangle is the empty one at the origin.
                val bounds: Bounds = if (layoutResult != null) layoutResult.value.getCursorRect(offset) else Bounds(0f, 0f, 0f, 0f)
                // The thickness in pixels is floored and kept at least 1, so 2.75 px gives 2 and
                // 0.6 px gives 1.
                var cursorWidth = floor(with(scope) { DefaultCursorThickness.toPx() }.toDouble()).toFloat()
                if (cursorWidth < 1f) {
                    cursorWidth = 1f
                }
                val left = bounds.left
                var lineX = cursorWidth / 2
                var centerX = left + lineX
                // The cursor center is clamped so the line stays inside the width.
                val maxX = scope.size.width - lineX
                if (centerX > maxX) {
                    centerX = maxX
                }
                // A center left of half the width keeps lineX at half the width, so the line
                // cannot cross the left edge. For example, with width 2 and bounds.left of -3,
                // lineX stays 1.
                if (!(centerX < lineX)) {
                    lineX = centerX
                }
                // Snap the line to the pixel grid depending on its width
                val snappedX = if (cursorWidth.toInt() % 2 == 1) {
                        floor(lineX.toDouble()).toFloat() + 0.5f
                    } else {
                        round(lineX)
                    }

                val top = bounds.top
                // Each point packs the x bits in the high 32 bits and the y bits in the low 32,
                // the layout Offset keeps in its Long, so the line runs from top to bottom at the
                // snapped x.
                val start = (snappedX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
                val bottom = bounds.bottom
                val end = (snappedX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
                // The line in the cursor's brush at the blink's alpha (without a brush, in black).
                scope.drawLine(fill ?: SolidColor(Color.Black), Offset(start), Offset(end), cursorWidth, alpha = alpha)
            }
            Unit
        }
        else -> { val value = argument1 as FieldValue
            val field = argument2 as DecoratedField
            val inputConfig = argument3 as InputConfig
            val controller = argument4 as FieldController
            val function = argument5 as Function1<*, *>
            val state = argument as FieldModifierState
            // A null style leaves the primary state, secondary state and platform service null,
            // while the other settings are still copied.
            val style = field.style
            state.value = value
            state.inputConfig = inputConfig
            state.controller = controller
            state.onChange = function
            state.primaryState = style?.primaryState
            state.secondaryState = style?.secondaryState
            // The text input service is read as a composition local through the style node.
            state.platformService = style?.let { it.currentValueOf(LocalTextInputService) as PlatformService }
            Unit
        }
    }
}
