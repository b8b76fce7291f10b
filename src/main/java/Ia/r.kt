package Ia

/** Kotlin's [Pair] under its obfuscated name. */
@Suppress("ClassName")
typealias r = Pair<*, *>

/** The pair's first value. */
val Pair<*, *>.a: Any? get() = first

/** The pair's second value. */
val Pair<*, *>.b: Any? get() = second
