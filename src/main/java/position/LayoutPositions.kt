package position

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** The top-left of this layout in [coordinates]. */
fun LayoutCoordinates.positionIn(coordinates: LayoutCoordinates): Offset = coordinates.localPositionOf(this, Offset.Zero)
