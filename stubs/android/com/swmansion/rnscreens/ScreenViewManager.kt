package com.swmansion.rnscreens

/** Stands in for react-native-screens' screen view manager (React Native cannot run here): its step over a prop array does nothing. */
class ScreenViewManager {
    companion object {
        @JvmStatic
        fun a(values: com.facebook.react.bridge.ReadableArray, index: Int) {}
    }
}
