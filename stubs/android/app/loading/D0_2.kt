/*
 * STAND-IN for Compose foundation's TraversablePrefetchStateNode (private in foundation, with no public member that
 * gives its state): a traversable node holding the prefetch state [a] of a nested lazy layout, as
 * app/loading/ScreenStackCallback.kt kind 0 collects them.
 */
package app.loading

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.node.TraversableNode

@OptIn(ExperimentalFoundationApi::class)
interface D0_2 : TraversableNode {
    val a: LazyLayoutPrefetchState
}
