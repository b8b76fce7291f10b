/*
 * STAND-IN for Compose UI's semantics change check (internal to compose-ui): the owner view it measures and lays
 * out, the check, and whether one is scheduled, as app/dispatch2/TaskRunnable.kt kind 8 runs it.
 */
package app.ui

abstract class SemanticsTask(@JvmField val view: Owner) {
    @JvmField
    var semanticsCheckScheduled = false

    abstract fun checkForSemanticsChanges()

    fun interface Owner {
        fun measureAndLayout(sendPointerUpdate: Boolean)
    }
}
