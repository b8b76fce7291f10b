package com.facebook.react.modules.debug

/** Stands in for React Native's developer settings module (React Native cannot run here): its posted step does nothing. */
class DevSettingsModule {
    companion object {
        @JvmStatic
        fun a(module: DevSettingsModule) {}
    }
}
