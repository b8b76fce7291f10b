package v9

/** A view's frame in its ancestor, in pixels (react-native-safe-area-context's Rect): position and size. */
data class ViewFrame(val x: Int, val y: Int, val width: Int, val height: Int)
