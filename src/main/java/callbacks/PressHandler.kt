package callbacks

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** Compose foundation's onPress handler of detectTapGestures, under the name the tap-loop copy takes it. */
typealias PressHandler = suspend PressGestureScope.(Offset) -> Unit
