package com.facebook.react.modules.core

/** Stands in for React Native's default back button handler (React Native cannot run here): the back press React Native did not handle. */
fun interface DefaultHardwareBackBtnHandler {
    fun invokeDefaultOnBackPressed()
}
