package com.facebook.react.bridge

/** Stands in for React Native's array builder (React Native cannot run here): an array being built for JavaScript. */
class ReadableArrayBuilder
