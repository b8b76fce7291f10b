@file:JvmName("MissingArgument")

package eb

/** Fails for a route argument [name] that the route needs but its entry lacks. */
fun missingArgument(name: String): Nothing = throw IllegalArgumentException("Required argument '$name' is missing")
