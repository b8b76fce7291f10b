package layout

import androidx.compose.foundation.layout.ColumnScopeInstance

/** Column's content scope, with the one instance the merged Column code hands its children. */
interface ColumnScope : androidx.compose.foundation.layout.ColumnScope {
    /**
     * The one instance is stateless, so every Column shares it.
     */
    companion object {
        /**
         * All members come from Compose's own ColumnScopeInstance.
         */
        @JvmField
        val instance: ColumnScope = object : ColumnScope, androidx.compose.foundation.layout.ColumnScope by ColumnScopeInstance {}
    }
}
