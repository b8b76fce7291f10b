package node

import T0.i_2

/**
 * The layout node's constructor and setters (ComposeUiNode's companion, [i_2]) under the names and types the merged
 * layout code declares them with; each setter hands on to ComposeUiNode's.
 */
object ComposeNodeFactory {
    /** A ComposeUiNode setter as the (node, value) function Updater.set applies. */
    @Suppress("UNCHECKED_CAST")
    open class NodeSetter(set: Function2<*, *, *>) : (Any?, Any?) -> Unit {
        /**
         * The cast is unchecked: a setter whose parameter types differ from the node and value
         * passed fails with ClassCastException only when invoked.
         */
        private val set = set as (Any?, Any?) -> Unit

        override fun invoke(node: Any?, value: Any?) = set(node, value)
    }

    /** Sets the node's measure policy. */
    class ComposeSetLayoutDirectionCallback : NodeSetter(i_2.f)

    /** Sets the node's resolved composition locals. */
    class ComposeSetModifierCallback : NodeSetter(i_2.e_3)

    /** Sets the node's composite key hash. */
    class ComposeSetKeyHashCallback : NodeSetter(i_2.g)

    /** Sets the node's modifier. */
    class ComposeSetContentCallback : NodeSetter(i_2.d_3)

    @JvmField
    val nodeConstructor = UiNode.ComposeSlotTable()

    @JvmField
    val setMeasurePolicy = ComposeSetLayoutDirectionCallback()

    @JvmField
    val setCompositionLocals = ComposeSetModifierCallback()

    @JvmField
    val setCompositeKeyHash = ComposeSetKeyHashCallback()

    @JvmField
    val setModifier = ComposeSetContentCallback()
}
