package com.facebook.react.uimanager

/** Stands in for React Native's view manager registry (React Native cannot run here): its posted step does nothing. */
class ViewManagerRegistry {
    companion object {
        @JvmStatic
        fun a(registry: ViewManagerRegistry) {}
    }
}
