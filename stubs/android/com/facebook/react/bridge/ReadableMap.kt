/*
 * STAND-IN for React Native's ReadableMap (see com/facebook/react/ReactNativeHost.kt): a map of values from
 * JavaScript; only the members the app calls.
 */
package com.facebook.react.bridge

interface ReadableMap {
    fun isNull(name: String): Boolean
    fun getBoolean(name: String): Boolean
    fun getDouble(name: String): Double
    fun getInt(name: String): Int
    fun getString(name: String): String?
    fun getMap(name: String): ReadableMap?
}
