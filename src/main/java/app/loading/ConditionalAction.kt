/*
 * Adapts the beyond-bounds node to BeyondBoundsScope, reading the interval from the shared ref
 * anew on each hasMoreContent query.
 */
package app.loading

import androidx.compose.ui.layout.BeyondBoundsLayout
import kotlin.jvm.internal.Ref

class ConditionalAction(@JvmField val owner: LazyLayoutBeyondBoundsModifierNode, @JvmField val holder: Ref.ObjectRef<Any?>, @JvmField val index: Int) :
    BeyondBoundsLayout.BeyondBoundsScope {
    override val hasMoreContent: Boolean get() {
        return owner.hasMoreContent(holder.element as BeyondBoundsInterval, index)
    }
}
