package x

/** Compose foundation's [androidx.compose.foundation.interaction.Interaction] under its obfuscated name. */
@Suppress("ClassName")
typealias I_2 = androidx.compose.foundation.interaction.Interaction
