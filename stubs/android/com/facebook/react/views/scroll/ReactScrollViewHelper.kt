package com.facebook.react.views.scroll

/** Stands in for React Native's scroll view helper (React Native cannot run here): its listener notifications do nothing. */
class ReactScrollViewHelper {
    interface ScrollListener

    interface LayoutChangeListener

    companion object {
        @JvmStatic
        fun b(listener: ScrollListener, scrollView: java.lang.ref.WeakReference<*>) {}

        @JvmStatic
        fun c(listener: LayoutChangeListener, scrollView: java.lang.ref.WeakReference<*>) {}
    }
}
