/*
 * STAND-IN for the holder of a text field's layout coordinates inside Compose foundation (internal), as
 * app/callbacks/IndexedCallback.java reads it through textfield.FieldState.provider.
 */
package app.callbacks

import androidx.compose.ui.layout.LayoutCoordinates

class ValueProvider(var coordinates: LayoutCoordinates?)
