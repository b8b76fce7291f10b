package R0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Compose UI's [Measurable] under its obfuscated name. */
@Suppress("ClassName")
typealias L_2 = Measurable

/** Measurable.measure(constraints). */
fun Measurable.G(constraints: Constraints): Placeable = measure(constraints)
