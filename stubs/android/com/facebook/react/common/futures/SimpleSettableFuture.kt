package com.facebook.react.common.futures

/** Stands in for React Native's settable future (React Native cannot run here): a value set once. */
class SimpleSettableFuture<T> {
    @JvmField
    var value: T? = null
}
