package effects

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The card look of the merged card lambdas (app/adapters/ComposeBlock kind 1). */
object ModifierEffects {
    /** The theme's translucent panel behind [modifier] ([buttons.Surfaces.glass]). */
    @JvmStatic
    fun decorate(composer: Composer, modifier: Modifier): Modifier = buttons.Surfaces.glass(composer, modifier)
}
