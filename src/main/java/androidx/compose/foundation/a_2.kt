package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Compose foundation modifiers (background, clickable, marquee) under the names the compiled-looking code calls. */
@Suppress("ClassName")
object a_2 {
    /** Modifier.background(brush). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** Modifier.background with the color [color] (a Color's packed value) and [shape]. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Modifier.clickable running [onClick]; the bits of [defaults] mark the arguments left at their defaults
     * (1 enabled, 2 onClickLabel), whose passed values are then ignored.
     */
    @JvmStatic
    fun g(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier {
        // A set bit overrides the passed value: enabled becomes true, onClickLabel null. The
        // unchecked cast accepts any no-argument function; clickable drops its result.
        @Suppress("UNCHECKED_CAST")
        return modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )
    }

    /** Modifier.basicMarquee scrolling a text that does not fit [iterations] times. */
    @JvmStatic
    fun d(modifier: Modifier, iterations: Int): Modifier = modifier.basicMarquee(iterations = iterations)
}
