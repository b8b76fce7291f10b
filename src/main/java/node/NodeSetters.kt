package node

import T0.i_2

/** The layout node's constructor and setters (Compose UI's ComposeUiNode companion, via [i_2]) under the names app/adapters/ComposeBlock uses. */
@Suppress("UNCHECKED_CAST")
object NodeSetters {
    /**
     * The cast checks the zero-argument function type at once; what the call returns is not
     * checked.
     */
    @JvmField val nodeFactory = i_2.b_4 as () -> Any?
    @JvmField val setMeasurePolicy = i_2.f
    @JvmField val setLocalMap = i_2.e_3
    @JvmField val setKeyHash = i_2.g
    @JvmField val setModifier = i_2.d_3
}
