package F

import androidx.compose.ui.layout.Placeable

/** Merged placement blocks; [kind] 9 places [placeable] at the origin (ComposableLambdaDispatcher kind 14). */
@Suppress("ClassName")
class f_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // Uses place, not placeRelative, so the origin is not mirrored in a right-to-left layout.
        placeable.place(0, 0)
    }
}
