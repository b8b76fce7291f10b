package s0

import androidx.compose.ui.Modifier

/** Compose UI's [Modifier] under its obfuscated name. */
@Suppress("ClassName")
typealias v_2 = Modifier

/** The empty Modifier (Modifier's companion). */
val Modifier.Companion.a: Modifier get() = Modifier
