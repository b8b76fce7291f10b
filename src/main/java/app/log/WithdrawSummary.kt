package app.log

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The plugin's [summary] text (`WithdrawListItems` kind 2); nothing when there is none. */
@Composable
fun WithdrawSummary(summary: String?) {
    // A null summary emits no Text at all, not an empty one.
    if (summary != null) Text(summary, style = MaterialTheme.typography.bodyMedium)
}
