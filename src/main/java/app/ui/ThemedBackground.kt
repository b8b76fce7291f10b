package app.ui

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The background of a field or menu on the themed screens: the theme's surface colour. */
@Composable
fun Modifier.themedBackground(): Modifier = background(MaterialTheme.colorScheme.surface)
