package L0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

/** The layout of a modifier node, as the merged node callbacks (DispatchThunk kinds 25, 26) reach it. */
object NodeLookup {
    /**
     * Builds a new wrapper on every call; it keeps no state of its own.
     */
    fun require(node: Modifier.Node): NodeLayout = NodeLayout(node)

    /** [node]'s layout: [invalidate] redraws it, [remeasure] measures it again. */
    class NodeLayout(private val node: Modifier.Node) {
        fun invalidate() {
            // Nodes that do not draw are left alone.
            if (node is DrawModifierNode) node.invalidateDraw()
        }

        fun remeasure() {
            // Likewise, only layout nodes are remeasured; for other nodes this does nothing.
            if (node is LayoutModifierNode) node.invalidateMeasurement()
        }
    }
}
