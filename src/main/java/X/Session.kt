package X

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Merged library code: a drawing node with an active request (DispatchThunk kind 26 clears it and redraws). */
open class Session : Modifier.Node(), DrawModifierNode {
    /**
     * Null while nothing is active; the node itself never reads or sets it.
     */
    var activeRequest: Any? = null

    /**
     * Draws only the content, so a redraw adds nothing of this node's own.
     */
    override fun ContentDrawScope.draw() = drawContent()
}
