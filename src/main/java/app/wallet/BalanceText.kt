package app.wallet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import format.toDisplayString

/** The user's coin balance beside the top bars' coin; empty while unknown. */
@Composable
fun BalanceText(coins: Float?, modifier: Modifier = Modifier) {
    // A null balance shows an empty string, so the Text stays in the layout.
    Text(coins?.toDisplayString() ?: "", modifier, fontWeight = FontWeight.Bold)
}
