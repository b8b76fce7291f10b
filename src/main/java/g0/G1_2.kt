package g0

/** Compose's [androidx.compose.runtime.State] under its obfuscated name. */
@Suppress("ClassName")
typealias G1_2 = androidx.compose.runtime.State<Any?>

/** The state's value ([androidx.compose.runtime.State.value]), in the getter form the merged code calls. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
