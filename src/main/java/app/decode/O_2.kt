package app.decode

import androidx.compose.ui.geometry.Rect

/**
 * A value computed from two screen areas, as a handwriting gesture gives them (a range gesture's start and end
 * areas); SwitchFunction2 kind 17 converts the platform RectFs and calls [h]. Nothing in the app builds that kind.
 */
@Suppress("ClassName")
fun interface O_2 {
    /** The value for the areas [from] and [to]. */
    fun h(from: Rect, to: Rect): Any?
}
