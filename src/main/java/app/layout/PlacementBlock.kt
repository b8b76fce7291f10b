/*
 * Wraps a measured Placeable as a placement callback that places it at the parent's origin.
 */
package app.layout

import androidx.compose.ui.layout.Placeable

class PlacementBlock(val placeable: Placeable) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }

}
