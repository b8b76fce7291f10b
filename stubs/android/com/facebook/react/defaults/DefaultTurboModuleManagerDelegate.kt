/*
 * STAND-IN for React Native's DefaultTurboModuleManagerDelegate (see com/facebook/react/ReactNativeHost.kt): only its
 * Builder's step that hands a C++ package provider the React context (the merged app/adapters/CallbackAdapter.kt
 * calls it under its compiled name).
 */
package com.facebook.react.defaults

import com.facebook.react.bridge.ReactApplicationContext

class DefaultTurboModuleManagerDelegate {
    class Builder {
        companion object {
            /** The package [provider] makes for [context] (the provider needs no context). */
            @JvmStatic
            fun a(provider: () -> Any?, @Suppress("UNUSED_PARAMETER") context: ReactApplicationContext): Any? = provider()
        }
    }
}
