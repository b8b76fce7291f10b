package app.ui

import app.ui.icons.NamedIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import util.UiUtils

/** A card's background on the themed screens: white, a little see-through. */
@Composable
fun Modifier.cardSurface(): Modifier = background(Color.White.copy(alpha = 0.75f))

/** The config's icon [name] ([NamedIcon]: the image the startup config names for it), described by its name. */
@Composable
fun AppIcon(name: String, modifier: Modifier = Modifier) = NamedIcon(name, modifier.semantics { contentDescription = name })

/** A user's avatar, the image at [url], in a circle. */
@Composable
fun AvatarImage(url: String, modifier: Modifier = Modifier) {
    // The Box is clipped first, so both the surfaceVariant backing and the image fill only the
    // circle. With matchParentSize, the image takes the Box's size without adding to it.
    Box(modifier.clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant)) {
        UiUtils.NetworkImage(url, Modifier.matchParentSize())
    }
}

/** A message in a dialog with an OK button; [onDismiss] closes it. */
@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) {
    // onDismiss serves both an outside tap or back press and the OK button, so the caller sees one
    // event.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { LocalizedText("prompts.ok") } },
        text = { LocalizedText(message) },
    )
}

/** [GradientLabelButton] as the invite screen calls it: [highlighted] makes it shimmer. */
@Composable
fun GradientLabelButton(text: String, modifier: Modifier = Modifier, highlighted: Boolean, onClick: () -> Unit) {
    // The showShimmer name selects the other overload; a positional call with these arguments
    // would resolve to this function itself. enabled stays true.
    GradientLabelButton(text = text, modifier = modifier, showShimmer = highlighted, onClick = onClick)
}
