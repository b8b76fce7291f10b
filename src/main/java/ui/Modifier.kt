package ui

/** The empty modifier ([androidx.compose.ui.Modifier]) under the name app/adapters/ComposeBlock uses. */
object Modifier {
    @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
