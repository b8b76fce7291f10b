package d0

import androidx.compose.ui.layout.Placeable

/**
 * Places [placeable] shifted back by [inset] pixels along one axis ([axis] 1 horizontal, 0 vertical), so that it
 * overlaps the parent on both sides (ComposableLambdaDispatcher kinds 16 and 17).
 */
@Suppress("ClassName")
class a_2(private val inset: Int, private val axis: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (axis == 1) placeable.placeWithLayer(-inset, 0) else placeable.placeWithLayer(0, -inset)
    }
}
