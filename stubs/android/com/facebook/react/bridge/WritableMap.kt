/*
 * STAND-IN for React Native's WritableMap (see com/facebook/react/ReactNativeHost.kt): a map of values handed to
 * JavaScript; only the members the app calls.
 */
package com.facebook.react.bridge

interface WritableMap {
    fun putDouble(key: String, value: Double)
}
