package app.adapters

import androidx.compose.foundation.contextmenu.ContextMenuScope

/** What a context menu shows: Compose foundation's menu builder block (internal there, so here too). */
internal typealias ScaffoldAdapter = ContextMenuScope.() -> Unit
