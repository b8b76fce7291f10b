package com.facebook.react.modules.systeminfo

/** Stands in for React Native's version constant (react-android): the version of the React Native runtime. */
object ReactNativeVersion {
    @JvmField
    val VERSION: Map<String, Any?> = mapOf("major" to 0, "minor" to 79, "patch" to 2, "prerelease" to null)
}
