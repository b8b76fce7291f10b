package app.log.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import app.network.withdraw.MeWithdrawItem

/**
 * One record of the withdraw log: its reward and status text. The full card (timeline, order number, pickup time)
 * is showOrderStatus in OrderCards.kt, a lazy-item form that joins the log list once that file compiles.
 */
@Composable
fun WithdrawItemCard(item: MeWithdrawItem) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = "+${item.reward}", style = MaterialTheme.typography.titleSmall)
        Text(text = item.executeStatusStr, style = MaterialTheme.typography.bodyMedium)
    }
}

/** [WithdrawItemCard] in the form the merged restart lambdas call, with the composer passed in. */
@JvmName("WithdrawItemCardWithComposer")
fun WithdrawItemCard(item: MeWithdrawItem, composer: Composer, changed: Int) {
    composer.runComposable { WithdrawItemCard(item) }
}
