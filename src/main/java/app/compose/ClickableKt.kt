package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Compose's clickable modifier in the compiled form (ClickableKt's) the merged lambdas call; bit 0 of defaults leaves it enabled. */
object ClickableKt {
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = label, onClick = onClick)
}
