/*
 * STAND-IN for react-native-gesture-handler's handler and orchestrator (React Native cannot run here): a handler's
 * activation order, and the orchestrator's order of handlers (activated first, then earlier activation first), as
 * app/sort/KindComparator.kt kind 19 hands on to it.
 */
package com.swmansion.gesturehandler.core

open class GestureHandler {
    @JvmField
    var isActive = false

    @JvmField
    var activationIndex = 0
}

class GestureHandlerOrchestrator {
    companion object {
        @JvmStatic
        fun b(left: GestureHandler, right: GestureHandler): Int =
            if (left.isActive != right.isActive) {
                if (left.isActive) -1 else 1
            } else {
                left.activationIndex.compareTo(right.activationIndex)
            }
    }
}
