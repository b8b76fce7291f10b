package app.ui.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A circular loading indicator in [color]: spinning while [progress] is null, else filled to it (0 to 1). */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Color, progress: Float?) {
    // Null means spinning, not empty; pass 0f for an empty ring.
    if (progress == null) {
        CircularProgressIndicator(modifier = modifier, color = color)
    } else {
        // This lambda form reads progress at draw time.
        CircularProgressIndicator(progress = { progress }, modifier = modifier, color = color)
    }
}
