package F

import androidx.compose.foundation.layout.Arrangement

/** Arrangement, whose constants the compiled-looking code reads under obfuscated names. */
typealias b_2 = Arrangement

/** Arrangement.Start. */
val Arrangement.b: Arrangement.Horizontal get() = Arrangement.Start
