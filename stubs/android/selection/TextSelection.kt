/*
 * STAND-IN for Compose foundation's Selection and its AnchorInfo (internal to foundation): a selection's two
 * anchors (an offset in a selectable text) and whether its handles are crossed.
 */
package selection

data class TextSelection(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean)

data class SelectionAnchor(val offset: Int, val selectableId: Long)
