package com.horcrux.svg

import com.facebook.react.ReactPackage

/** Stands in for the React Native package of react-native-svg (React Native cannot run here). */
class SvgPackage : ReactPackage
