package runtime

/** Compose's mutable state, untyped, as the merged lambdas cast their captured state. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
