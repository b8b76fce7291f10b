package uikit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Composer.materialize (resolves composed modifiers for a node) under the name the merged content lambdas call. */
object Modifiers {
    /**
     * Call this only during composition, because composed modifiers are resolved through
     * [composer] at its current position.
     */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
