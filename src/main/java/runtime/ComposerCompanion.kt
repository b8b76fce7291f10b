package runtime

import androidx.compose.runtime.Composer

/** The composer's empty slot marker ([Composer.Empty]) under the name the merged content lambdas use. */
object ComposerCompanion {
    /**
     * Slots never written hold this marker, which tells a fresh slot from a stored null.
     */
    @JvmField val Empty: Any = Composer.Empty
}
