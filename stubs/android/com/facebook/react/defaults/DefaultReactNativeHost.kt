package com.facebook.react.defaults

import android.app.Application
import com.facebook.react.ReactNativeHost

/** Stands in for React Native's default host (react-android): the host with the new-architecture and Hermes flags. */
abstract class DefaultReactNativeHost(application: Application) : ReactNativeHost(application) {
    protected open val isNewArchEnabled: Boolean = false
    protected open val isHermesEnabled: Boolean? = true
}
