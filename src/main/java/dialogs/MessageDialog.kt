package dialogs

import androidx.compose.runtime.Composable

/** A message in a dialog with an OK button (app.ui.MessageDialog); [onDismiss] closes it. */
@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) = app.ui.MessageDialog(message, onDismiss)
