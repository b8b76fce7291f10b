/*
 * STAND-IN for React Native's ViewAtIndex (React Native cannot run here): a view tag at an index among its parent's
 * children; [a] orders them by index, as app/sort/KindComparator.kt kind 17 hands on to it.
 */
package com.facebook.react.uimanager

class ViewAtIndex(@JvmField val tag: Int, @JvmField val index: Int) {
    companion object {
        @JvmStatic
        fun a(left: ViewAtIndex, right: ViewAtIndex): Int = left.index - right.index
    }
}
