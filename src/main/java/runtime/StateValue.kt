package runtime

/** Compose's [androidx.compose.runtime.State] under the name the merged content lambdas use. */
typealias StateValue = androidx.compose.runtime.State<Any?>
