package tips

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.LocalizedText

/** One step of the mission tips: the text of [key]. */
@Composable
fun TipText(key: String, modifier: Modifier = Modifier) {
    // Every tip step shares the theme's bodyMedium style.
    LocalizedText(key, modifier, style = MaterialTheme.typography.bodyMedium)
}
