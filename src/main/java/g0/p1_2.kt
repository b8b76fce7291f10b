package g0

import androidx.compose.runtime.MutableFloatState

/** Compose's [MutableFloatState] under the name the NavHost copies take it. */
@Suppress("ClassName")
typealias p1_2 = MutableFloatState

/** [MutableFloatState.floatValue] under its obfuscated name. */
fun p1_2.g(): Float = floatValue
