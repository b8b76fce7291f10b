package com.swmansion.reanimated

import com.facebook.react.ReactPackage

/** Stands in for the React Native package of react-native-reanimated (React Native cannot run here). */
class ReanimatedPackage : ReactPackage
