package com.facebook.react.animated

/** Stands in for React Native's native animated module (React Native cannot run here): its step over the animated node tags does nothing. */
class NativeAnimatedModule {
    companion object {
        @JvmStatic
        fun d(tags: Set<*>, builder: com.facebook.react.bridge.ReadableArrayBuilder) {}
    }
}
