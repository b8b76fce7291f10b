package com.swmansion.rnscreens

/** Stands in for react-native-screens' search view (React Native cannot run here): a search field of a screen header. */
class CustomSearchView
