package g0

import androidx.compose.runtime.IntState

/** Compose's [IntState] under its obfuscated name. */
@Suppress("ClassName")
typealias r1_2 = IntState

/** The state's value ([IntState.intValue]). */
fun IntState.g(): Int = intValue
