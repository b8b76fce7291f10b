package node

import T0.i_2

/** The layout node's constructor and setters (ComposeUiNode's companion, [i_2]) under their own names. */
object UiNodeCompanion {
    /**
     * Each field is its own instance, not shared with ComposeNodeFactory's, so identity
     * comparisons between the two are false.
     */
    @JvmField
    val Constructor = UiNode.ComposeSlotTable()

    @JvmField
    val SetMeasurePolicy = ComposeNodeFactory.ComposeSetLayoutDirectionCallback()

    @JvmField
    val SetResolvedCompositionLocals = ComposeNodeFactory.ComposeSetModifierCallback()

    @JvmField
    val SetCompositeKeyHash = ComposeNodeFactory.ComposeSetKeyHashCallback()

    @JvmField
    val SetModifier = ComposeNodeFactory.ComposeSetContentCallback()
}
