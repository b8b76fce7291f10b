/*
 * STAND-IN for Compose foundation's text selection layout (SelectionLayout and SelectableInfo, internal to
 * foundation): the text being selected in, how the handles lie, the earlier selection and which handle moves, as
 * app/media/MediaTask.kt resolves a selection from it.
 */
package selection

class SelectionState(
    @JvmField val selectableText: SelectableText,
    @JvmField val crossStatus: HandleCrossing,
    @JvmField val previousSelection: TextSelection?,
    @JvmField val isStartHandle: Boolean,
)

/** One selectable text: its id, the raw offsets of the handles in it, and its layout. */
class SelectableText(
    @JvmField val selectableId: Long,
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int,
    @JvmField val textLayout: Any?,
) {
    fun anchorAt(offset: Int): SelectionAnchor = SelectionAnchor(offset, selectableId)
}
