package F

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** RowScope.weight under the name the compiled-looking code calls on [B0_2.a]: [modifier] takes [weight] of the row's free width. */
fun RowScope.a(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }
