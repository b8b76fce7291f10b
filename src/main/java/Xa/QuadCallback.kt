package Xa

/** A function of four arguments (Function4): the merged lambdas that Compose and navigation call with four values. */
typealias QuadCallback = (Any?, Any?, Any?, Any?) -> Any?
