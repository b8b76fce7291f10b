package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.compose.runComposable

/** Material3's Icon in the form the merged content lambdas call, with the composer passed in. */
object IconViews {
    /** [painter] as an icon; a [tint] of 0 (or its bit in [defaults]) takes the content colour. */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // A tint of 0 means unset: LocalContentColor is read, so the icon follows the
            // surrounding content colour. A null modifier becomes the empty Modifier.
            Icon(painter, contentDescription, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
        }
}
