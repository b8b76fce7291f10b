package floatingwindow

import android.view.WindowManager

/** Changes the window's [layoutParams] with [block] and applies them to the window when it is shown. */
internal fun FloatingWindowOwner.updateParams(layoutParams: WindowManager.LayoutParams, block: WindowManager.LayoutParams.() -> Unit) {
    layoutParams.block()
    // updateViewLayout throws for a view that is not attached to the window manager.
    if (container.isAttachedToWindow) windowManager.updateViewLayout(container, layoutParams)
}
