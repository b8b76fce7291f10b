package material

import androidx.compose.runtime.Composer
import panes.PaneArgs

/** A pane's content, drawn for [PaneArgs] with the composer passed in. */
fun interface PaneContent {
    /**
     * composer must be the current composition's; changed carries the caller's Compose change
     * flags.
     */
    fun renderPane(args: PaneArgs, composer: Composer, changed: Int)
}
