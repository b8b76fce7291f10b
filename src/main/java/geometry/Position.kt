package geometry

/** Compose's [androidx.compose.ui.geometry.Offset] under the name the merged position callbacks (app/adapters/ActionLambda kind 1) use. */
typealias Position = androidx.compose.ui.geometry.Offset
