package X

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Merged library code: a drawing node with a pending request (DispatchThunk kind 25 clears it and redraws). */
open class Controller : Modifier.Node(), DrawModifierNode {
    /**
     * Null while nothing is pending; the node itself never reads or sets it.
     */
    var pendingRequest: Any? = null

    /**
     * Draws only the content, so a redraw adds nothing of this node's own.
     */
    override fun ContentDrawScope.draw() = drawContent()
}
