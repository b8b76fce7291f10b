package app.loading

import app.saveable.RegistryEntry
import app.saveable.StateRegistry

/** A saveable state holder over [registry] with the keys that are composed now. */
class KeyedStateHolder(val registry: StateRegistry, val restored: Map<*, *>, val entry: RegistryEntry) {
    val activeKeys: MutableSet<Any?> = mutableSetOf()
}
