package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.ui.GradientLabelButton

/** A prompt's full-width button ([GradientLabelButton]) in the form the merged prompt lambdas call. */
object PromptButton {
    /** Bits of [defaults] mark the arguments left at their defaults (1 modifier, 2 enabled). */
    fun render(
        text: String, modifier: Modifier?, enabled: Boolean, loading: Boolean, icon: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.runComposable {
            GradientLabelButton(
                text = text,
                modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                enabled = if (defaults and 4 == 0) enabled else true,
                onClick = onClick,
            )
        }
    }
}
