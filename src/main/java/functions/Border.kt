package functions

/** A three-argument lambda (at run time a composable content lambda: scope, composer, changed flags). */
typealias Border = Function3<Any?, Any?, Any?, Any?>
