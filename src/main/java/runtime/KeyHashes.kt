package runtime

import androidx.compose.runtime.Composer

/** [ComposerHelpers.updateKeyHash] under the name app/adapters/ComposeBlock calls. */
object KeyHashes {
    /**
     * Arguments pass through unchanged to ComposerHelpers.updateKeyHash.
     */
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ComposerHelpers.updateKeyHash(keyHash, composer, value, setter)
}
