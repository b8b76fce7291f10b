package com.facebook.react.modules.debug

/** Stands in for React Native's developer menu module (React Native cannot run here): its posted step does nothing. */
class DevMenuModule {
    companion object {
        @JvmStatic
        fun a(module: DevMenuModule) {}
    }
}
