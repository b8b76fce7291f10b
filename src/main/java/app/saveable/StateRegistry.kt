package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The saveable state registry under the name the merged lambdas use. */
typealias StateRegistry = SaveableStateRegistry

/** A registered value provider of a saveable state registry. */
typealias RegistryEntry = SaveableStateRegistry.Entry
