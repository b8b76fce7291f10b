package foundation

import androidx.compose.ui.layout.Placeable

/** The placement block of a layout lambda (app/adapters/ComposeBlock kind 5): places [placeable] at the origin. */
class PlaceBlock(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    /**
     * [kind] is not read, so every placeable goes to the origin.
     */
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}
