package com.facebook.react.bridge

/** Stands in for React Native's readable array (React Native cannot run here): an array handed to native code. */
interface ReadableArray
