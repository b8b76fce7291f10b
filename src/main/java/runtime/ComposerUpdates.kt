package runtime

import androidx.compose.runtime.Composer
import g0.B0_2

/** Updater.set's write for the composite key hash ([B0_2.t]) under the name the merged layout code calls. */
object ComposerUpdates {
    /**
     * Arguments pass straight through to B0_2.t in the order received.
     */
    fun applyKeyHash(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = B0_2.t(value, composer, key, block)
}
