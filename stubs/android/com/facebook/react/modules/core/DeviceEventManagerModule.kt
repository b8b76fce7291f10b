package com.facebook.react.modules.core

/** Stands in for React Native's device event module (React Native cannot run here): its posted step hands the back press on to the default handler. */
class DeviceEventManagerModule {
    companion object {
        @JvmStatic
        fun a(handler: DefaultHardwareBackBtnHandler) {
            handler.invokeDefaultOnBackPressed()
        }
    }
}
