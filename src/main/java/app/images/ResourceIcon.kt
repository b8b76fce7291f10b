package app.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The config's icon [name] ("coin", ...) as the top bars show it ([AssetIcon]). */
@Composable
fun ResourceIcon(name: String, modifier: Modifier = Modifier) = AssetIcon(name, modifier)
