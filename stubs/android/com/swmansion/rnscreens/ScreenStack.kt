package com.swmansion.rnscreens

import kotlin.jvm.internal.Ref

/**
 * Stands in for react-native-screens' screen stack (React Native cannot run here): only the stack's fragment
 * filters that app/loading/ScreenStackCallback.kt hands on to, each asking whether a fragment is other than the
 * one [held] holds.
 */
class ScreenStack {
    companion object {
        @JvmStatic
        fun c(held: Ref.ObjectRef<Any?>, fragment: ScreenStackFragmentWrapper): Boolean = fragment !== held.element

        @JvmStatic
        fun f(held: Ref.ObjectRef<Any?>, fragment: ScreenFragmentWrapper): Boolean = fragment !== held.element

        @JvmStatic
        fun g(held: Ref.ObjectRef<Any?>, fragment: ScreenFragmentWrapper): Boolean = fragment !== held.element

        @JvmStatic
        fun j(held: Ref.ObjectRef<Any?>, stack: ScreenStack, fragment: ScreenFragmentWrapper): Boolean = fragment !== held.element
    }
}
