package J9

import androidx.compose.runtime.State

/**
 * A typeface resolved by Compose text (its internal TypefaceDirtyTracker), linked to the one resolved before it
 * ([next]): the typeface [d] as first resolved.
 */
@Suppress("ClassName")
class c_2(@JvmField val result: State<Any>, @JvmField val next: c_2?) {
    /**
     * Read once at construction, so later changes to result do not update it.
     */
    @JvmField
    val d: Any = result.value
}
