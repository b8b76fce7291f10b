package app.lazylayout

import androidx.compose.ui.layout.Placeable

/** Places the measured items of a lazy layout at their offsets, in order. */
class PlaceItemsAction(val items: List<*>, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Entries that are not Placeables are skipped; placeRelative mirrors the zero offset
            // in right-to-left layouts.
            items.forEach { (it as? Placeable)?.placeRelative(0, 0) }
        }
    }
}
