/*
 * STAND-IN for Compose foundation's text context menu data node (not in this foundation's public or internal
 * API): a traversable node that holds the menu's data, as app/coroutines/LambdaDispatcher.kt kind 1 hands it on.
 */
package app.coroutines

import androidx.compose.ui.node.TraversableNode

interface MenuDataNode : TraversableNode {
    val data: Any?
}
