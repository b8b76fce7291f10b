package com.facebook.react.fabric.mounting

/** Stands in for React Native's surface mounting manager (React Native cannot run here): its posted step does nothing. */
class SurfaceMountingManager {
    companion object {
        @JvmStatic
        fun a(manager: SurfaceMountingManager) {}
    }
}
