package app.functions

/** A value supplier under the name the merged lambdas use. */
typealias Producer<T> = () -> T
