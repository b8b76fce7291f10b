package q1

import androidx.compose.ui.unit.Constraints

/** Compose's layout [Constraints] under its obfuscated name. */
@Suppress("ClassName")
typealias b_2 = Constraints

/** The constraints as the merged code hands them on (their value). */
val Constraints.a: Constraints get() = this
