package semantics

/** Compose's [androidx.compose.ui.semantics.SemanticsPropertyReceiver] under the name the merged callbacks use. */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
