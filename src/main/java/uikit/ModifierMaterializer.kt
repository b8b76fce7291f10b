package uikit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier materialization for a layout node the merged code emits ([q1.x_2.o]). */
object ModifierMaterializer {
    /**
     * Both arguments are passed on unchanged, and the callee's result is returned as it is.
     */
    fun materialize(composer: Composer, modifier: Modifier): Modifier = q1.x_2.o(composer, modifier)
}
