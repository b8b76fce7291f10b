package com.facebook.react.uimanager

/**
 * Stands in for React Native's view manager registry (react-android; the engine cannot run here), with the members
 * the merged code calls: [d], its memory-trim callback, which tells each view manager of the list that memory is
 * low (the stand-in engine's view managers hold no views, so there is nothing to release), and [a], its posted step,
 * which does nothing.
 */
class ViewManagerRegistry {
    companion object {
        @JvmStatic
        fun d(managers: ArrayList<*>, level: Int): Unit? = Unit

        @JvmStatic
        fun a(registry: ViewManagerRegistry) {}
    }
}
