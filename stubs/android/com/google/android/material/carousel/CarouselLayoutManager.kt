/*
 * STAND-IN for Material's CarouselLayoutManager (Material 1.9 and later; the build pins Material 1.2.1, whose
 * resources aapt 1 takes): a RecyclerView layout manager, as app/dispatch2/TaskRunnable.kt kind 0 asks it for a new
 * layout.
 */
package com.google.android.material.carousel

import androidx.recyclerview.widget.RecyclerView

abstract class CarouselLayoutManager : RecyclerView.LayoutManager()
