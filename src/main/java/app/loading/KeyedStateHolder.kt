package app.loading

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** A saveable state holder over [registry] with the keys that are composed now. */
class KeyedStateHolder(val registry: SaveableStateRegistry, val restored: Map<*, *>, val entry: SaveableStateRegistry.Entry) {
    /**
     * Starts empty; a set, so each composed key appears once.
     */
    val activeKeys: MutableSet<Any?> = mutableSetOf()
}
