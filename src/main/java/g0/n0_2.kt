package g0

/** Compose's [androidx.compose.runtime.MutableState] under the name the merged state setters take it. */
@Suppress("ClassName")
typealias n0_2 = androidx.compose.runtime.MutableState<Any?>
