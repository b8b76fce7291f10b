package app.me.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.settings.SettingItem
import app.models.me.MeSummary
import app.profile.StatItem
import app.screen.ScreenHelpers
import format.toDisplayString
import util.UiUtils

/** The profile card's header: avatar (with its coin), nickname and account id of [summary]. */
@Composable
fun HeaderSection(summary: MeSummary?) {
    // The row spans the card's width; the avatar box keeps its fixed size and the text column gets
    // the rest.
    Row(
        modifier = Modifier.fillMaxWidth(1.0f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before size, so the 72dp box sits inside a 16dp margin and the header is
        // at least 104dp tall.
        Box(modifier = Modifier.padding(16.dp).size(72.dp)) {
            UiUtils.NetworkImage(
                summary?.avatar,
                modifier = Modifier.fillMaxSize(1.0f).clip(CircleShape),
            )
            // The coin image is drawn after the avatar, so it sits on top. It is scaled 1.5x
            // past the 72dp box, which puts it over the avatar's edges.
            UiUtils.NetworkImage(
                summary?.avatarCoin,
                modifier = Modifier.fillMaxSize(1.0f).scale(1.5f),
            )
        }
        // A null summary still lays out both lines, with an empty nickname.
        Column {
            Text(
                text = summary?.nickname ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Alpha comes first in the chain, so the whole id line, padding included, is drawn at
            // half opacity.
            Text(
                text = "ID: ${summary?.accountId}",
                modifier = Modifier.alpha(0.5f).padding(horizontal = 16.dp),
                fontSize = 13.sp,
            )
        }
    }
}

/** The profile card's figures: points, balance (with its currency) and, when it has an icon, the level of [summary]. */
@Composable
fun StatsSection(summary: MeSummary?) {
    Row(
        modifier = Modifier.fillMaxWidth(1.0f).height(108.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null summary or null value shows an empty number, not "null".
        StatItem(Pair(summary?.points?.toDisplayString() ?: "", "me.points"))
        Spacer(modifier = Modifier.width(8.dp))
        StatItem(
            Pair(summary?.balance?.toDisplayString() ?: "", "me.balance"),
            UiUtils.currencyUnit(summary?.currency),
        )
        Spacer(modifier = Modifier.width(8.dp))

        // The level item is shown only when a level icon URL exists. Without it the row holds
        // two items, each wider, and a trailing 8dp spacer is left over.
        if(summary?.levelCoin != null){
            // The check above proves summary non-null here, so its level and levelCoin are read
            // without safe calls.
            StatItem(
                Pair(summary.level?.toDisplayString() ?: "", "me.level"),
                levelCoin = summary.levelCoin
            )
        }
    }
}

/** The profile card's messages (the pushed announcements and notification); a tap on one opens them ([onOpen]). */
@Composable
fun MessageList(messages: List<String>, onOpen: () -> Unit) {
    // Clickable comes before padding, so the 28dp margins also take taps, and one tap opens
    // everything rather than a single message. An empty list still leaves an 8dp-tall tap area.
    Column(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 28.dp, vertical = 4.dp)) {
        for (message in messages) Text(message, Modifier.padding(vertical = 4.dp))
    }
}

/** The profile card's entries: each (text key, route) opens its route. */
@Composable
fun FooterSection(entries: List<Pair<String, String>>?) {
    // The controller is read during composition, because the click lambdas below cannot read a
    // composition local.
    val navController = ScreenHelpers.defaultProvider.current
    // A null list draws no rows. Each row navigates to its route string exactly as given.
    for ((key, route) in entries.orEmpty()) SettingItem(key) { navController.navigate(route) }
}
