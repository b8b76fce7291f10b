package layout

/** Compose's LayoutCoordinates under the name the merged lambdas use. */
typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
