package c0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.compose.runComposable

/** Material3 Icon for compiled-looking code that passes the composer itself. */
@Suppress("ClassName")
object a0_2 {
    /**
     * Icon(painter, contentDescription, modifier, tint); the tint comes as a packed color. A set bit of [defaults]
     * marks an argument left at Icon's default (4 modifier, 8 tint: the current content color).
     */
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Here the bits are masks (4, 8), not bit positions as in L1_2; a defaulted modifier
        // ignores the one passed.
        val iconModifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
        composer.runComposable {
            // Leaving the tint out lets Icon take the current content colour rather than an
            // unpacked value.
            if (defaults and 8 != 0) {
                Icon(painter, contentDescription, iconModifier)
            } else {
                Icon(painter, contentDescription, iconModifier, Color(tint.toULong()))
            }
        }
    }
}
