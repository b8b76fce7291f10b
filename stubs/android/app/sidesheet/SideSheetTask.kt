/*
 * STAND-IN for Material's SideSheetBehavior.StateSettlingTracker (private in Material 1.8 and later): the
 * settling of a side sheet toward [targetState], as app/dispatch2/TaskRunnable.kt kind 9 runs it.
 */
package app.sidesheet

abstract class SideSheetTask(@JvmField val behavior: Any?) {
    @JvmField
    var isPosted = false

    @JvmField
    var targetState = 0

    abstract fun continueSettling(state: Int)
}
