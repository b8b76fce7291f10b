package com.swmansion.gesturehandler

import com.facebook.react.ReactPackage

/** Stands in for the React Native package of react-native-gesture-handler (React Native cannot run here). */
class RNGestureHandlerPackage : ReactPackage
