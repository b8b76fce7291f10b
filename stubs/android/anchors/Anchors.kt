/*
 * STAND-IN for Compose foundation's selection anchor helpers (internal to foundation): an anchor snapped to a text
 * boundary, the dragged handle's new anchor, and an anchor moved to another offset.
 */
package anchors

import layout.TextLayout
import selection.SelectableText
import selection.SelectionAnchor
import selection.SelectionResolvers
import selection.SelectionState

object Anchors {
    /** The start or end handle's anchor snapped to [boundary]: the side that lies first to its start, the other to its end. */
    @JvmStatic
    fun anchorAtBoundary(info: SelectableText, crossed: Boolean, isStart: Boolean, boundary: SelectionResolvers.Boundary): SelectionAnchor {
        val text = (info.textLayout as TextLayout).input.content.text
        val range = boundary.around(text, if (isStart) info.startOffset else info.endOffset)
        return info.anchorAt(if (isStart xor crossed) range.start else range.end)
    }

    /** The dragged handle's anchor at its raw offset now ([previous] when it did not move). */
    @JvmStatic
    fun adjustAnchor(state: SelectionState, info: SelectableText, previous: SelectionAnchor): SelectionAnchor {
        val anchor = info.anchorAt(if (state.isStartHandle) info.startOffset else info.endOffset)
        return if (anchor == previous) previous else anchor
    }

    @JvmStatic
    fun anchorWithOffset(anchor: SelectionAnchor, info: SelectableText, offset: Int): SelectionAnchor =
        anchor.copy(offset = offset, selectableId = info.selectableId)
}
