package i1

import androidx.compose.ui.text.font.FontWeight

/** Font weight, whose constants the compiled-looking code reads under obfuscated names. */
typealias p_2 = FontWeight

/** FontWeight.Bold. */
val FontWeight.Companion.g: FontWeight get() = FontWeight.Bold

/** FontWeight.SemiBold. */
val FontWeight.Companion.f: FontWeight get() = FontWeight.SemiBold
