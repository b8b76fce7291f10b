package p0

/** Compose's [androidx.compose.runtime.saveable.SaveableStateHolder] under its obfuscated name. */
@Suppress("ClassName")
typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
