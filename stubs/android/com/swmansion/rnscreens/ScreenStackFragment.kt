package com.swmansion.rnscreens

/** Stands in for react-native-screens' stack fragment (React Native cannot run here): its step on a header offset does nothing. */
class ScreenStackFragment {
    companion object {
        @JvmStatic
        fun M(fragment: ScreenStackFragment, value: Number) {}
    }
}
