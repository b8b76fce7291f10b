package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's padding modifiers in the compiled form (PaddingKt's) the merged lambdas call; bits of defaults mark the sides left at 0. */
object PaddingKt {
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        horizontal = if (defaults and 1 == 0) horizontal.dp else 0.dp,
        vertical = if (defaults and 2 == 0) vertical.dp else 0.dp,
    )

    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        start = if (defaults and 1 == 0) start.dp else 0.dp,
        top = if (defaults and 2 == 0) top.dp else 0.dp,
        end = if (defaults and 4 == 0) end.dp else 0.dp,
        bottom = if (defaults and 8 == 0) bottom.dp else 0.dp,
    )
}
