package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A prompt's full-width button ([Buttons.primaryButton]) in the form the merged prompt lambdas call. */
object PromptButton {
    /** Bits of [defaults] mark the arguments left at their defaults (2 modifier, 4 enabled). */
    fun render(
        text: String, modifier: Modifier?, enabled: Boolean, loading: Boolean, icon: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.primaryButton(text, modifier, enabled, icon, onClick, composer, changed, defaults)
}
