package g0

/** Compose's [androidx.compose.runtime.DisposableEffectScope] under its obfuscated name. */
@Suppress("ClassName")
typealias O_2 = androidx.compose.runtime.DisposableEffectScope
