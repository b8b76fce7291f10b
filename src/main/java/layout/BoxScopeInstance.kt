package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Box's content scope, with the one instance (INSTANCE) the merged Box code hands its children. */
object BoxScopeInstance {
    /**
     * The scope is stateless, so one shared instance serves every Box.
     */
    @JvmField
    val INSTANCE = Scope()

    /** Box's scope, with align in the call form the merged code uses. */
    class Scope : BoxScope by androidx.compose.foundation.layout.BoxScopeInstance {
        // A different JVM name avoids a clash with the delegated Modifier.align member, which has
        // the same JVM signature.
        @JvmName("alignIn")
        fun align(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
    }
}
