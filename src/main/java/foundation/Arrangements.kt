package foundation

import androidx.compose.foundation.layout.Arrangement

/** Compose's [Arrangement]s under the names the merged content lambdas (app/adapters/ComposeBlock) use. */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    /**
     * Start follows the layout direction, so it is the right edge in RTL.
     */
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}
