package app.compose.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.arrow_forward
import app.ui.LocalizedText
import c0.u
import org.jetbrains.compose.resources.painterResource

/** A row of the settings and about screens: the text of [key] and an arrow; [highlight] draws the text in the primary colour. */
@Composable
fun SettingItem(key: String, highlight: Boolean = false, onClick: () -> Unit) {
    // Rows that are not highlighted take the scheme's u colour; the arrow below is tinted the same
    // as the text.
    val color = if (highlight) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.u
    // The clickable comes before the padding, so the padded edges of the row also take the click.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LocalizedText(key, Modifier.padding(12.dp), color)
        // The weighted spacer takes all free width, which pushes the arrow to the row's end.
        Spacer(Modifier.weight(1f))
        Icon(painterResource(Res.drawable.arrow_forward), contentDescription = null, tint = color)
    }
}
