/*
 * STAND-IN for React Native's Arguments (see com/facebook/react/ReactNativeHost.kt): creates the maps handed to
 * JavaScript, here plain hash maps.
 */
package com.facebook.react.bridge

object Arguments {
    @JvmStatic
    fun createMap(): WritableMap = object : WritableMap {
        private val values = HashMap<String, Any?>()

        override fun putDouble(key: String, value: Double) {
            values[key] = value
        }

        override fun toString(): String = values.toString()
    }
}
