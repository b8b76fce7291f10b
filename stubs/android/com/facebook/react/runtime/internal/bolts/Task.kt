package com.facebook.react.runtime.internal.bolts

/** Stands in for React Native's bolts task (React Native cannot run here): a finished step with its [result]. */
class Task<T>(val result: T?)
