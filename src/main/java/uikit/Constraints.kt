package uikit

/**
 * Compose's [androidx.compose.ui.unit.Constraints] under the name the merged layout lambdas use (app/adapters/
 * ComposeBlock kind 5), with the calls they make on its value.
 */
typealias Constraints = androidx.compose.ui.unit.Constraints

/** The constraints' value (the constraints themselves). */
val Constraints.value: Constraints get() = this

fun androidx.compose.ui.unit.Constraints.Companion.minWidth(value: Constraints): Int = value.minWidth

fun androidx.compose.ui.unit.Constraints.Companion.maxWidth(value: Constraints): Int = value.maxWidth

fun androidx.compose.ui.unit.Constraints.Companion.minHeight(value: Constraints): Int = value.minHeight

fun androidx.compose.ui.unit.Constraints.Companion.maxHeight(value: Constraints): Int = value.maxHeight

/** [value] with the given bounds; a set bit of [defaults] keeps that bound of [value] (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight). */
fun androidx.compose.ui.unit.Constraints.Companion.copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int, value: Constraints): Constraints =
    value.copy(
        if (defaults and 1 != 0) value.minWidth else minWidth,
        if (defaults and 2 != 0) value.maxWidth else maxWidth,
        if (defaults and 4 != 0) value.minHeight else minHeight,
        if (defaults and 8 != 0) value.maxHeight else maxHeight,
    )
