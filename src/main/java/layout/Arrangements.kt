package layout

import androidx.compose.foundation.layout.Arrangement

/** Compose's [Arrangement]s under the names app/adapters/ScreenContentLambda uses. */
object Arrangements {
    /**
     * These are the same objects as Compose's, so comparing them by identity holds.
     */
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
}
