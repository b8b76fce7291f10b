package lambdas

/** A click callback as the merged content lambdas cast it. */
typealias Lambda0 = () -> Any?
