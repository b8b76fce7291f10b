package app.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

/*
 * Placement-scope calls under the names the merged placement lambdas use.
 */

/** [dp] in whole pixels of the placement's density. */
fun Placeable.PlacementScope.d0(dp: Dp): Int = dp.roundToPx()

/** Places [placeable] at (x, y) without mirroring in right-to-left layouts. */
fun Placeable.PlacementScope.j(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

/** Whether the placement happens in the motion frame of reference (placement during lookahead animations). */
var Placeable.PlacementScope.a: Boolean
    get() = false
    set(@Suppress("UNUSED_PARAMETER") value) {}
