package callbacks

/** A click action without arguments. */
typealias Action = () -> Unit
