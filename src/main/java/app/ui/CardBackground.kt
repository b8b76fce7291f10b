package app.ui

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A card's background: the theme's container surface. */
@Composable
fun Modifier.cardBackground(): Modifier = background(MaterialTheme.colorScheme.surfaceContainer)
