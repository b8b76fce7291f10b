package com.swmansion.worklets

import com.facebook.react.ReactPackage

/** Stands in for the React Native package of react-native-worklets (React Native cannot run here). */
class WorkletsPackage : ReactPackage
