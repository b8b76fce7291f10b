package app.nodes

import androidx.compose.ui.node.TraversableNode

/** Compose's [TraversableNode] under the name app/coroutines/LambdaDispatcher.kt uses. */
typealias TraversalNode = TraversableNode
