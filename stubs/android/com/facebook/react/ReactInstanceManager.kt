package com.facebook.react

/**
 * Stands in for React Native's instance manager (react-android; the engine cannot run here): what a real one would
 * load, the JS bundle [jsBundleFile] (a path, or `assets://` for the built-in one), its main module and the packages.
 */
class ReactInstanceManager(
    val jsBundleFile: String,
    val jsMainModuleName: String,
    val packages: List<ReactPackage>,
)
