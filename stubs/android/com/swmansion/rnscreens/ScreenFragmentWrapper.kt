package com.swmansion.rnscreens

/** Stands in for react-native-screens' fragment wrapper of a screen (React Native cannot run here). */
interface ScreenFragmentWrapper

/** Stands in for react-native-screens' fragment wrapper of a screen in a stack. */
interface ScreenStackFragmentWrapper : ScreenFragmentWrapper
