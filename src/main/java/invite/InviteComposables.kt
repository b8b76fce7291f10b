package invite

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.invite.InviteListItem
import app.invite.InviteSummary
import app.invite.ui.showInviteContent
import app.ui.AvatarImage
import app.ui.cardSurface
import app.ui.showContent

/** The invite screen's head: the team summary, the share button and the code input ([showInviteContent]). */
@Composable
fun ShowStatsPanel(summary: InviteSummary?, viewModel: InviteViewModel) {
    // All of the head's content comes from [summary] and [viewModel]; this adds no layout.
    showInviteContent(summary, viewModel)
}

/** A list screen under a top bar titled [title], with [navigationIcon] at its start, pulled down to refresh ([showContent]). */
@Composable
fun RefreshableListScreen(title: String, isRefreshing: Boolean, onRefresh: () -> Unit, navigationIcon: @Composable () -> Unit = {}, content: LazyListScope.() -> Unit) {
    // Refresh is only signalled through [onRefresh]. [isRefreshing] must be set back by the caller
    // to end the indicator.
    showContent(title = title, refreshing = isRefreshing, onRefresh = onRefresh, navigationIcon = navigationIcon, content = content)
}

/** One team member: avatar, name, what brought the reward in, and the reward; [edges] marks the first and last row. */
@Composable
fun InviteItemRow(item: InviteListItem, edges: Pair<Boolean, Boolean>) {
    // The first row gets 12dp more at the top, so the top padding is 8 + 12 = 20dp. Middle rows
    // keep 8dp.
    val top = if (edges.first) 12.dp else 0.dp
    // The last row gets 12dp more at the bottom. A single row is both first and last, so it gets
    // both.
    val bottom = if (edges.second) 12.dp else 0.dp
    // The order of the padding matters: the card sits 16dp in from the list edges, and the other
    // padding is inside the card.
    Row(
        Modifier.padding(horizontal = 16.dp).cardSurface().padding(PaddingValues(16.dp, 8.dp + top, 16.dp, 8.dp + bottom)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AvatarImage(item.avatar, Modifier.size(40.dp))
        Spacer(Modifier.width(12.dp))
        // The text column takes all the width left over, which pins the reward to the end of the
        // row.
        Column(Modifier.weight(1f)) {
            Text(item.nickname, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Text(item.content, color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.bodyMedium)
        }
        // The reward is shown with a plus sign; for example, 50 shows as "+50".
        Text("+${item.reward}", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
    }
}
