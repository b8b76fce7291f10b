package node

import T0.i_2

/** The layout node as the merged layout code names its parts. */
object UiNode {
    /** The layout node's constructor (ComposeUiNode.Constructor, [i_2.b_4]), the factory Composer.createNode calls. */
    class ComposeSlotTable : () -> Any? {
        /**
         * Reads [i_2.b_4] anew on every call instead of keeping it in a field.
         */
        override fun invoke(): Any? = i_2.b_4.invoke()
    }
}
