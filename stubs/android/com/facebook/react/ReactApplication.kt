package com.facebook.react

/** Stands in for React Native's application interface (react-android): the app that holds the [ReactNativeHost] its screens run in. */
interface ReactApplication {
    val reactNativeHost: ReactNativeHost
}
