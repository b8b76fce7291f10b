package menu

/** Compose's context menu scope under the name the merged lambdas use. */
internal typealias ContextMenuScope = androidx.compose.foundation.contextmenu.ContextMenuScope
