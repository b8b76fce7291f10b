package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Compose's [SemanticsProperties] keys that the merged callbacks set, each with the `set` they call it with. */
object SemanticsKeys {
    /** [SemanticsProperties.ProgressBarRangeInfo]. */
    val progressRange = Key(SemanticsProperties.ProgressBarRangeInfo)

    /** A semantics key; [set] gives it [value] on [receiver] (`receiver[key] = value`). */
    class Key<T>(private val key: SemanticsPropertyKey<T>) {
        fun set(receiver: SemanticsPropertyReceiver, value: T) {
            // Setting replaces any earlier value for this key on the receiver.
            receiver[key] = value
        }
    }
}
