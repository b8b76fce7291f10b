package com.facebook.react

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Stands in for React Native's root view (react-android; the engine cannot run here): instead of running the JS
 * component [startReactApplication] names, it shows which component, with which props, from which bundle it would
 * run.
 */
class ReactRootView(context: Context) : FrameLayout(context) {
    private val label = TextView(context).also { addView(it) }

    fun startReactApplication(manager: ReactInstanceManager, moduleName: String, initialProperties: Bundle?) {
        val props = initialProperties?.keySet()?.sorted()?.joinToString { "$it=${initialProperties.get(it)}" }.orEmpty()
        label.text = "React Native: $moduleName($props) from ${manager.jsBundleFile}"
    }
}
