/*
 * STAND-IN for Compose foundation's LazyLayoutBeyondBoundsModifierNode (internal): only its check, read by
 * app/loading/ConditionalAction.kt, whether items lie beyond an interval in a layout direction.
 */
package app.loading

class LazyLayoutBeyondBoundsModifierNode(@JvmField val itemCount: Int) {
    /** Before (1), left (3) or above (5) there is more when the interval starts past 0; else when it ends before the last item. */
    fun hasMoreContent(interval: BeyondBoundsInterval, direction: Int): Boolean =
        if (direction == 1 || direction == 3 || direction == 5) interval.start > 0 else interval.end < itemCount - 1
}
