package icons

import androidx.compose.material.icons.Icons

/** Material's icon sets under the names the merged content lambdas use. */
object IconSet {
    /**
     * Filled is a single shared object, so every caller gets the same instance.
     */
    object Default {
        /**
         * This points at the Filled set only; other Material styles are not reachable from here.
         */
        @JvmField val INSTANCE: Icons.Filled = Icons.Filled
    }
}
