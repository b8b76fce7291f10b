package g0

/** Compose's [androidx.compose.runtime.MutableState] under the name the merged state setters take it. */
@Suppress("ClassName")
typealias n0_2 = androidx.compose.runtime.MutableState<Any?>

/** Sets the state's value ([androidx.compose.runtime.MutableState.value]), in the setter form the merged code calls. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    // Whether an equal value triggers recomposition depends on the state's mutation policy.
    this.value = value
}
