package node

import T0.i_2

/** The layout node's constructor and setters (Compose UI's ComposeUiNode companion, via [i_2]) under the names app/adapters/ScreenContentLambda uses. */
@Suppress("UNCHECKED_CAST")
object NodeOps {
    /**
     * Only the constructor is cast to a function type; the setters keep the type they have on
     * [i_2].
     */
    @JvmField val Constructor = i_2.b_4 as () -> Any?
    @JvmField val SetMeasurePolicy = i_2.f
    @JvmField val SetLocals = i_2.e_3
    @JvmField val SetKeyHash = i_2.g
    @JvmField val SetModifier = i_2.d_3
}
