package androidx.compose.ui.layout

import androidx.compose.ui.unit.dp

/**
 * The measure scope of a layout lambda (Compose UI's [MeasureScope]) under the name the merged layout lambdas
 * (app/compose/lambdas/ComposableLambdaDispatcher kinds 14, 16, 17) cast it to, with the layout calls they make. The
 * layouts that handed them one are not in the tree.
 */
@Suppress("ClassName")
interface k_2 : MeasureScope {
    /**
     * Both helpers call layout with no alignment lines; p ignores rulers, so p and S give the same
     * result for the same arguments.
     */
    companion object {
        /** MeasureScope.layout(width, height) placing with [placement]; [rulers] is the merged rulers block (none here). */
        @JvmStatic
        fun p(scope: MeasureScope, width: Int, height: Int, rulers: Any?, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
            scope.layout(width, height, placementBlock = placement)

        /** MeasureScope.layout(width, height) placing with [placement]. */
        @JvmStatic
        fun S(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
            scope.layout(width, height, placementBlock = placement)
    }
}

/** Density.roundToPx of [dp] (in dp). */
fun MeasureScope.d0(dp: Float): Int = dp.dp.roundToPx()
