package H1

/** A [Runnable] posted to a handler, under the obfuscated name the merged cancellation callback takes it. */
typealias l = Runnable
