/*
 * STAND-IN for a Compose UI internal flag value (not identified) that app/dispatch2/TaskRunnable.kt kind 8 reads
 * before measuring.
 */
package app.layout

class LayoutFlag

object LayoutConstants {
    @JvmField
    val DEFAULT_FLAG = LayoutFlag()
}
