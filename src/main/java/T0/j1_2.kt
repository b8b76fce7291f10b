package T0

import androidx.compose.ui.node.TraversableNode

/** Compose's [TraversableNode] under its obfuscated name. */
typealias j1_2 = TraversableNode
