package app.ui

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

/** A card's background on the themed screens: white, a little see-through. */
@Composable
fun Modifier.cardSurface(): Modifier = background(Color.White.copy(alpha = 0.75f))

/** The config's icon [name] (placeholder art: a round mark in the theme's primary colour). */
@Composable
fun AppIcon(name: String, modifier: Modifier = Modifier) {
    Box(modifier.semantics { contentDescription = name }.clip(CircleShape).background(MaterialTheme.colorScheme.primary))
}

/** A user's avatar from [url] (placeholder art: a round mark; the image is not loaded). */
@Composable
fun AvatarImage(url: String, modifier: Modifier = Modifier) {
    Box(modifier.semantics { contentDescription = url }.clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant))
}

/** A message in a dialog with an OK button; [onDismiss] closes it. */
@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { LocalizedText("prompts.ok") } },
        text = { LocalizedText(message) },
    )
}

/** [GradientLabelButton] as the invite screen calls it: [highlighted] makes it shimmer. */
@Composable
fun GradientLabelButton(text: String, modifier: Modifier = Modifier, highlighted: Boolean, onClick: () -> Unit) {
    GradientLabelButton(text = text, modifier = modifier, showShimmer = highlighted, onClick = onClick)
}
