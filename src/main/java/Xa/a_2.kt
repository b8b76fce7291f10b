package Xa

/** A function without arguments (Function0). */
typealias a_2 = () -> Any?
