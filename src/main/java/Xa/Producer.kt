package Xa

/** A function without arguments that returns a value (Function0), as the merged thunks implement it. */
typealias Producer = () -> Any?
