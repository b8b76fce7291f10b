package com.facebook.react.bridge

/** Stands in for React Native's JS bundle loader (React Native cannot run here): nothing is loaded. */
abstract class JSBundleLoader
