package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** The look of a placeholder drawn over an empty field: faded. */
fun Modifier.hint(): Modifier = alpha(0.6f)
