package menu

/** Compose's context menu state under the name the merged lambdas use. */
internal typealias ContextMenuState = androidx.compose.foundation.contextmenu.ContextMenuState
