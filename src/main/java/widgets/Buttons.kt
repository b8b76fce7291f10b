package widgets

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable
import app.ui.GradientLabelButton
import app.ui.LocalizedText
import callbacks.Action

/** Buttons, in the forms the merged lambdas call with the composer passed in. */
object Buttons {
    /** The full-width primary button ([GradientLabelButton]); bits of [defaults] mark the arguments left at their defaults (2 modifier, 4 enabled). */
    fun primaryButton(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Any?, onClick: Action, composer: Composer, changed: Int,
        defaults: Int,
    ) = composer.runComposable {
        // Bit 2 or a null [modifier] gives Modifier, and bit 4 gives enabled = true; e.g. defaults
        // = 6 uses both. [icon] and [changed] are not passed on.
        GradientLabelButton(
            text = text,
            modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
            enabled = if (defaults and 4 == 0) enabled else true,
            onClick = onClick,
        )
    }

    /** A text button whose [text] is a key of the backend's texts. */
    fun labelButton(text: String, onClick: Action, composer: Composer, changed: Int) = composer.runComposable {
        TextButton(onClick = onClick) { LocalizedText(text) }
    }
}
