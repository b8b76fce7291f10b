package Q

/** A handle that a merged dismiss callback closes once its owner is dismissed. */
@Suppress("ClassName")
typealias h_2 = AutoCloseable
