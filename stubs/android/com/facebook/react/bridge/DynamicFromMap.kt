/*
 * STAND-IN for React Native's DynamicFromMap (see com/facebook/react/ReactNativeHost.kt): reads the value named
 * `name` of a map as one type, under the obfuscated names the merged code (app.dispatch.LogEntriesContent kinds
 * 24 to 29) calls.
 */
package com.facebook.react.bridge

object DynamicFromMap {
    private fun map(map: ReadableMap?, name: String?): ReadableMap {
        check(map != null && name != null) { "This dynamic value has been recycled" }
        return map
    }

    /** Whether the value is null. */
    @JvmStatic
    fun b(map: ReadableMap?, name: String?): Boolean = map(map, name).isNull(name!!)

    /** The value as a Boolean. */
    @JvmStatic
    fun c(map: ReadableMap?, name: String?): Boolean = map(map, name).getBoolean(name!!)

    /** The value as a Double. */
    @JvmStatic
    fun d(map: ReadableMap?, name: String?): Double = map(map, name).getDouble(name!!)

    /** The value as an Int. */
    @JvmStatic
    fun e(map: ReadableMap?, name: String?): Int = map(map, name).getInt(name!!)

    /** The value as a String. */
    @JvmStatic
    fun f(map: ReadableMap?, name: String?): String? = map(map, name).getString(name!!)

    /** The value as a map. */
    @JvmStatic
    fun g(map: ReadableMap?, name: String?): ReadableMap? = map(map, name).getMap(name!!)
}
