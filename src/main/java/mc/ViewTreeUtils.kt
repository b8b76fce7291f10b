package mc

import T.AttachedView

/** View-tree lookups (DispatchThunk kind 21). */
object ViewTreeUtils {
    /** The root of the view tree that [node]'s view is in. */
    fun lookup(node: AttachedView): Any = node.view.rootView
}
