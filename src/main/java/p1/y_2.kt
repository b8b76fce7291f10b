package p1

import androidx.compose.ui.text.style.TextAlign

/** Text alignment; the compiled-looking code builds it from its Int value and reads the constants under obfuscated names. */
typealias y_2 = TextAlign

/** TextAlign.Center's Int value. */
val TextAlign.Companion.e: Int get() = TextAlign.Center.value
