package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * The holder rememberSaveable keeps for one value (Compose's SaveableHolder, private to the runtime): the value,
 * its saver, and its entry in the saveable state registry under [key].
 */
class SaveableHolder<T>(
    var saver: Saver<T, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: T,
    var inputs: Array<out Any?>,
) : SaverScope {
    /** The registered value provider; null while not registered. */
    var entry: SaveableStateRegistry.Entry? = null

    /**
     * Without a registry, every value counts as saveable.
     */
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    /** Registers the value's provider in [registry] under [key] (nothing without a registry). */
    fun register() {
        // With no registry, entry stays null and nothing is registered.
        val registry = registry ?: return
        // The provider saves value when the registry asks, not now, so later assignments to value
        // are what get saved.
        entry = registry.registerProvider(key) { with(saver) { save(value) } }
    }
}
