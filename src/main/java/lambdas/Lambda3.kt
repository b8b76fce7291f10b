package lambdas

/** A three-argument lambda (a content lambda's scope or parameter, composer and changed bits) under the name the merged lambdas implement. */
typealias Lambda3 = (Any?, Any?, Any?) -> Any?
