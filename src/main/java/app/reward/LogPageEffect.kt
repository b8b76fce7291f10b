package app.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.image.AssetImage
import app.ui.LocalizedText

/** Shows the [reward] just credited ("+N" with the coin) until it is acknowledged ([onDone]). */
@Composable
fun LogPageEffect(reward: Long, onDone: () -> Unit) {
    // Back, an outside tap and OK all call onDone. The dialog stays until the caller stops showing
    // it.
    AlertDialog(
        onDismissRequest = onDone,
        confirmButton = { TextButton(onClick = onDone) { LocalizedText("prompts.ok") } },
        text = {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // The coin asset sits left of the number, 42dp square.
                AssetImage("coin", Modifier.size(42.dp))
                // The reward is printed as is, with no grouping: 1500 shows as "+1500".
                Text("+$reward", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
            }
        },
    )
}
