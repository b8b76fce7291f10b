package com.facebook.react.runtime

/** Stands in for React Native's bridgeless instance (React Native cannot run here): its posted step does nothing. */
class ReactInstance {
    companion object {
        @JvmStatic
        fun c(instance: ReactInstance) {}
    }
}
