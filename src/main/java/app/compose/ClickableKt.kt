package app.compose

import androidx.compose.ui.Modifier

/** Compose's clickable modifier in the compiled form (ClickableKt's) the merged lambdas call; bit 0 of defaults leaves it enabled. */
object ClickableKt {
    /**
     * With bit 0 set in defaults, the passed enabled value is ignored.
     */
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        androidx.compose.foundation.a_2.g(modifier, enabled, label, onClick, defaults)
}
