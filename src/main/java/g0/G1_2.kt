package g0

/** Compose's [androidx.compose.runtime.State] under its obfuscated name. */
@Suppress("ClassName")
typealias G1_2 = androidx.compose.runtime.State<Any?>
