/*
 * STAND-IN for Compose foundation's TextFieldSelectionManager and the legacy text field state it reads (internal
 * there, with other member names), as the merged magnifier lambda (TaskDispatcher kind 20) uses them: the drag
 * position, the dragged handle, the field's value and text, its offset mapping and its laid-out text; and its
 * deselect, as app/log/EventHandler calls it.
 */
package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import textinput.Handle

class SelectionManager(var offsetMapping: OffsetMapping = OffsetMapping.Identity) {
    var value: TextFieldValue = TextFieldValue()
    var currentDragPosition: Offset? = null
    internal val draggingHandle: MutableState<Handle?> = mutableStateOf(null)
    var state: FieldState? = null

    fun dragPosition(): Offset? = currentDragPosition

    fun transformedText(): AnnotatedString? = state?.delegate?.text

    fun fieldValue(): TextFieldValue = value

    /** Clears the selection, the cursor at its end ([position], where the cursor goes instead, is not mapped here). */
    fun deselect(position: Any?) {
        // Compose puts the cursor under a given position and passes the new value to the field's
        // change callback; here neither happens.
        value = value.copy(selection = TextRange(value.selection.max))
    }
}

/** The text a field draws. */
class FieldDelegate(val text: AnnotatedString)

/** A field's text and its last layout. */
class FieldState(val delegate: FieldDelegate?, private var layout: FieldLayout?) {
    fun layoutResult(): FieldLayout? = layout
}

/** A field's laid-out text, placed at [innerOffset] inside the field's decoration. */
class FieldLayout(val result: TextLayoutResult, private val innerOffset: Offset = Offset.Zero) {
    /** [position] in the field's decoration, moved into the text's own coordinates. */
    fun toInner(position: Offset): Offset = position - innerOffset
}

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)

val TextLayoutResult.paragraphs: MultiParagraph get() = multiParagraph

fun TextLayoutResult.lineLeft(line: Int): Float = getLineLeft(line)

fun TextLayoutResult.lineRight(line: Int): Float = getLineRight(line)

fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)

fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)

fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)
