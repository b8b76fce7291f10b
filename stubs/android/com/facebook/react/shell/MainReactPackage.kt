package com.facebook.react.shell

import com.facebook.react.ReactPackage

/** Stands in for React Native's core package (react-android; the engine cannot run here). */
class MainReactPackage : ReactPackage
