package app.plugin

import com.facebook.react.uimanager.ViewManagerRegistry

/** React Native's [ViewManagerRegistry] (the React Native stand-in) under the name app/dispatch2/TaskRunnable.kt uses. */
typealias ViewManagerHolder = ViewManagerRegistry
