package com.facebook.react

/**
 * Stands in for React Native's package interface (react-android; the engine cannot run here): a set of native
 * modules and views handed to the React host. The stand-in's packages bring none.
 */
interface ReactPackage
