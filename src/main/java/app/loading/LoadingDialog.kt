package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A modal loading dialog (a spinner on a rounded card) that back and outside taps do not close. */
@Composable
fun LoadingDialog() {
    // The dismiss request does nothing and both dismiss paths are off, so the dialog closes only
    // when the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        // A 96 dp card in the theme's surface colour and medium shape; the "loading" tag lets
        // tests find it.
        Box(
            Modifier
                .testTag("loading")
                .size(96.dp)
                .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
