package Xa

/** An action without arguments (Function0). */
typealias NoArgCallback = () -> Unit
