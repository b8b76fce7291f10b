package position

import androidx.compose.ui.geometry.Offset
import layout.Coordinates

/** Layout coordinates whose position the merged lambdas read in other coordinates. */
typealias PositionSource = androidx.compose.ui.layout.LayoutCoordinates

/** The top-left of this layout in [coordinates]. */
fun PositionSource.positionIn(coordinates: Coordinates): Offset = coordinates.localPositionOf(this, Offset.Zero)
