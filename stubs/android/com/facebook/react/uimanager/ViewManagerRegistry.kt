package com.facebook.react.uimanager

/**
 * Stands in for React Native's view manager registry (react-android; the engine cannot run here), with the one member
 * the merged code calls: [d], its memory-trim callback, which tells each view manager of the list that memory is
 * low. The stand-in engine's view managers hold no views, so there is nothing to release.
 */
object ViewManagerRegistry {
    @JvmStatic
    fun d(managers: ArrayList<*>, level: Int): Unit? = Unit
}
