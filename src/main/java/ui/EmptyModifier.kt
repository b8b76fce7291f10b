package ui

import androidx.compose.ui.Modifier

/** The empty modifier (Modifier's companion) under the name the merged layout code types it by. */
typealias EmptyModifier = Modifier.Companion

/** The empty modifier. */
val Modifier.Companion.none: EmptyModifier get() = this
