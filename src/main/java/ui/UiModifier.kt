package ui

/** The empty modifier ([androidx.compose.ui.Modifier]) under the name app/adapters/ScreenContentLambda uses. */
object UiModifier {
    @JvmField val Empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
