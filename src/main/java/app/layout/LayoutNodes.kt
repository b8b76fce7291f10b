package app.layout

import android.view.View
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import app.ui2.LongValue

/** An offset modifier in dp; [rtlAware] mirrors x in right-to-left layouts. */
class OffsetModifier(val x: Dp, val y: Dp, val rtlAware: Boolean)

/** An absolute-offset modifier in dp. */
class LayoutOffsetModifier(val x: Dp, val y: Dp, val rtlAware: Boolean)

/** An offset modifier whose packed pixel offset is computed in the placement's density. */
class OffsetProviderModifier(val offset: Density.() -> LongValue, val rtlAware: Boolean)

/** Listens to a view's window insets, their animations and its attachment. */
abstract class InsetsListener :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener

/** Installs [insetsListener] on a view while at least one holder access is open. */
class InsetsHolder(val insetsListener: InsetsListener) {
    /**
     * Open holder accesses, starting at zero; the listener stays installed while this is above
     * zero, so every open must be paired with a close.
     */
    var accessCount: Int = 0
}

/** What a merged effect hands back to undo itself; [kind] tells the owner apart. */
class DisposeHandle(val owner: Any?, val kind: Int, val value: Any?)
