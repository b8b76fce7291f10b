package com.swmansion.rnscreens

import com.facebook.react.ReactPackage

/** Stands in for the React Native package of react-native-screens (React Native cannot run here). */
class RNScreensPackage : ReactPackage
