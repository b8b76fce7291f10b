package q1

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable

/** AnimatedVisibility for compiled-looking code that passes the composer itself. */
@Suppress("ClassName")
object f_2 {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, content). A set bit of [defaults] marks an argument left
     * at its default (2 modifier, 4 enter: fade and expand in, 8 exit: shrink and fade out).
     */
    @JvmStatic
    fun a(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Bit 2 sets [modifier] aside; a null one also falls back to Modifier.
        val visibilityModifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
        // A null [enter] gets the default too, as if bit 4 were set.
        val enterTransition = if (defaults and 4 != 0 || enter == null) fadeIn() + expandIn() else enter
        // The same holds for [exit] with bit 8, e.g. defaults 12 replaces both transitions.
        val exitTransition = if (defaults and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit
        // Transitions are built before composing, anew on every call, not remembered.
        composer.runComposable {
            AnimatedVisibility(visible, visibilityModifier, enterTransition, exitTransition, content = content)
        }
    }
}
