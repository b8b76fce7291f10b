package platform

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Composer.materialize (resolves composed modifiers for a node) under the name app/adapters/ScreenContentLambda calls. */
object Materialize {
    /**
     * Composed modifiers resolve in [composer]'s composition, so pass the one composing the node.
     */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
