package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose padding modifiers under the names the compiled-looking code calls; sizes are in dp. */
@Suppress("ClassName")
object a_2 {
    /** Modifier.padding(all). */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * Modifier.padding(horizontal, vertical); the bits of [defaults] mark the sides left at their default of 0
     * (1 horizontal, 2 vertical).
     */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )
}
