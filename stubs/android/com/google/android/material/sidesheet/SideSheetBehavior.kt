/*
 * STAND-IN for Material's SideSheetBehavior (Material 1.8 and later; the build pins Material 1.2.1, whose
 * resources aapt 1 takes): its state [i], its drag helper [j] and the state setter, as app/dispatch2/TaskRunnable.kt
 * kind 9 settles a side sheet.
 */
package com.google.android.material.sidesheet

import android.view.View
import androidx.customview.widget.ViewDragHelper

class SideSheetBehavior<V : View> {
    @JvmField
    var i = 0

    @JvmField
    var j: DragHelper? = null

    /**
     * Stores it only; Material's also notifies callbacks.
     */
    fun setStateInternal(state: Int) {
        i = state
    }

    /** The behavior's [ViewDragHelper]; [g] goes on settling ([ViewDragHelper.continueSettling]). */
    class DragHelper(private val helper: ViewDragHelper) {
        fun g(): Boolean = helper.continueSettling(true)
    }
}
