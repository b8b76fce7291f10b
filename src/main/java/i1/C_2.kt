package i1

import androidx.compose.runtime.State

/**
 * A resolved typeface that no longer changes (Compose text's internal TypefaceResult.Immutable, which code outside
 * Compose cannot name): its typeface [a].
 */
@Suppress("ClassName")
class C_2(@JvmField val a: Any) : State<Any> {
    /**
     * Not snapshot-backed, so reading it never schedules a recomposition.
     */
    override val value: Any get() = a
}
