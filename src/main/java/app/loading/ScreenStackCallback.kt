/*
 * One function object whose kind picks a body, with a shared Ref as state. Kind 0 visits
 * traversable nodes, appending each one's prefetch state to a list in the ref. Kind 1 tests a key
 * against a bundle in the ref, and kinds 2 to 4 pass the ref and argument to ScreenStack helpers.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.loading

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import com.swmansion.rnscreens.ScreenFragmentWrapper
import com.swmansion.rnscreens.ScreenStack
import com.swmansion.rnscreens.ScreenStackFragmentWrapper
import kotlin.jvm.internal.Ref

// kind selects which of the merged callback bodies runs
class ScreenStackCallback(@JvmField val state: Ref.ObjectRef<Any?>, @JvmField val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val node = p1 as TraversableNode
                // Each visited node must be a D0_2; its a field supplies the prefetch state.
                val prefetchState = (node as D0_2).a
                @Suppress("UNCHECKED_CAST")
                var states = state.element as MutableList<LazyLayoutPrefetchState>?
                if (states != null) {
                    states.add(prefetchState)
                } else {
                    // The first match creates the list; storing it back below keeps later visits
                    // appending to it.
                    states = mutableListOf(prefetchState)
                }
                state.element = states
                // Descendants of a matched node are not visited, so nested prefetch states are
                // never collected.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            1 -> {
                val key = p1 as String
                // read for its class initialization
                J3.U_2.d
                val bundle = state.element
                // With no bundle in the ref, every key passes; otherwise only keys the bundle
                // lacks pass.
                return bundle == null || !(bundle as Bundle).containsKey(key)
            }
            2 -> return ScreenStack.c(state, p1 as ScreenStackFragmentWrapper)
            3 -> return ScreenStack.f(state, p1 as ScreenFragmentWrapper)
            else -> return ScreenStack.g(state, p1 as ScreenFragmentWrapper)
        }
    }
}
