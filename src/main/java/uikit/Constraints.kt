package uikit

import androidx.compose.ui.unit.Constraints

// The calls the merged layout lambdas (app/adapters/ComposeBlock kind 5) make on Compose's Constraints.

/** The constraints' value (the constraints themselves). */
val Constraints.value: Constraints get() = this

/**
 * These read one bound of [value] as Compose holds it. A max bound is Constraints.Infinity when it
 * is unbounded, so check before doing arithmetic on it.
 */
fun Constraints.Companion.minWidth(value: Constraints): Int = value.minWidth

fun Constraints.Companion.maxWidth(value: Constraints): Int = value.maxWidth

/**
 * Height reads work like the width ones; nothing is clamped or checked here.
 */
fun Constraints.Companion.minHeight(value: Constraints): Int = value.minHeight

fun Constraints.Companion.maxHeight(value: Constraints): Int = value.maxHeight

/** [value] with the given bounds; a set bit of [defaults] keeps that bound of [value] (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight). */
fun Constraints.Companion.copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int, value: Constraints): Constraints =
    value.copy(
        if (defaults and 1 != 0) value.minWidth else minWidth,
        if (defaults and 2 != 0) value.maxWidth else maxWidth,
        if (defaults and 4 != 0) value.minHeight else minHeight,
        if (defaults and 8 != 0) value.maxHeight else maxHeight,
    )
