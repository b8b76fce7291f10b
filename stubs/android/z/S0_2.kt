package z

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

/**
 * Stands for Compose foundation's scroll layout node (merged library code; nothing in the tree
 * constructs it): the scroll state [a] and whether it scrolls vertically [b].
 */
class S0_2(@JvmField val a: ScrollState, @JvmField val b: Boolean) {
    /** Stands for foundation's ScrollState: the scroll value in pixels [a]. */
    class ScrollState(@JvmField val a: MutableIntState)
}

/** The state's value ([IntState.intValue]). */
fun IntState.g(): Int = intValue
