package T0

import androidx.compose.ui.node.TraversableNode

/** Compose's [TraversableNode.Companion.TraverseDescendantsAction] under its obfuscated name. */
typealias i1_2 = TraversableNode.Companion.TraverseDescendantsAction
