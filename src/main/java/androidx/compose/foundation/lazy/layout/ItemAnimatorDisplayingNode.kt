package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.DrawModifierNode

/**
 * The node that draws the animator's disappearing items (its private displayingNode; the library gives no public
 * member for it), null while none is attached. Read reflectively.
 */
internal val LazyLayoutItemAnimator<*>.j: DrawModifierNode?
    get() = LazyLayoutItemAnimator::class.java.getDeclaredField("displayingNode")
        .apply { isAccessible = true }.get(this) as DrawModifierNode?
