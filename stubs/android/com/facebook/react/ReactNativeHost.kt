package com.facebook.react

import android.app.Application

/**
 * Stands in for React Native's host (react-android; the engine cannot run here): it holds the one
 * [ReactInstanceManager], made on first use from the app's settings (packages, JS module, bundle file), and drops it
 * on [clear] so the next screen loads the bundle again.
 */
abstract class ReactNativeHost(application: Application) {
    private var instanceManager: ReactInstanceManager? = null

    val reactInstanceManager: ReactInstanceManager
        @Synchronized get() = instanceManager ?: ReactInstanceManager(
            getJSBundleFile()?.takeIf { it.isNotEmpty() } ?: "assets://index.android.bundle",
            getJSMainModuleName(),
            getPackages(),
        ).also { instanceManager = it }

    @Synchronized
    fun clear() {
        // React Native destroys the manager here; this stub only drops it.
        instanceManager = null
    }

    protected abstract fun getPackages(): List<ReactPackage>

    protected open fun getJSMainModuleName(): String = "index.android"

    protected open fun getJSBundleFile(): String? = null

    abstract fun getUseDeveloperSupport(): Boolean
}
