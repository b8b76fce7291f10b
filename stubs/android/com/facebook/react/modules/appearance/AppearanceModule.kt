package com.facebook.react.modules.appearance

/** Stands in for React Native's appearance module (React Native cannot run here): its posted step (a colour scheme change) does nothing. */
class AppearanceModule {
    companion object {
        @JvmStatic
        fun a(colorScheme: String) {}
    }
}
