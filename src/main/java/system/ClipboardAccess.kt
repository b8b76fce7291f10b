package system

/** Compose's [androidx.compose.ui.platform.ClipboardManager] under the name the merged content lambdas use. */
@Suppress("DEPRECATION")
typealias ClipboardAccess = androidx.compose.ui.platform.ClipboardManager
