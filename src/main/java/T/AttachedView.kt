package T

import android.view.View

/** Merged library code: a node over [view] (DispatchThunk kind 21), attached while the view is in a window. */
class AttachedView(val view: View) {
    /**
     * Read live each time, so it changes as the view attaches or detaches.
     */
    val isAttached: Boolean get() = view.isAttachedToWindow
}
