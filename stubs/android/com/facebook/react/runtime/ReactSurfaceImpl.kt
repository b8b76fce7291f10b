package com.facebook.react.runtime

/** Stands in for React Native's bridgeless surface (React Native cannot run here): its posted step does nothing. */
class ReactSurfaceImpl {
    companion object {
        @JvmStatic
        fun a(surface: ReactSurfaceImpl) {}
    }
}
