package runtime

/** Compose's [androidx.compose.runtime.MutableState] under the name the merged content lambdas use. */
typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>
