/*
 * STAND-IN for Compose UI's hover-exit handling in AndroidComposeView (internal to compose-ui): the stored hover
 * event and whether a hover exit was received, as app/dispatch2/TaskRunnable.kt kind 6 resends it.
 */
package app.ui

import android.view.MotionEvent

abstract class HoverHandler {
    @JvmField
    var hoverExitReceived = false

    @JvmField
    var previousMotionEvent: MotionEvent? = null

    abstract fun sendMotionEvent(event: MotionEvent)
}
