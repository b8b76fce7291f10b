package com.facebook.react.modules.core

/** Stands in for React Native's choreographer (React Native cannot run here): its posted step does nothing. */
class ReactChoreographer {
    companion object {
        @JvmStatic
        fun b(choreographer: ReactChoreographer) {}
    }
}
