/*
 * Draws an order log as timeline rows inside a lazy list: a section header with a gradient dot,
 * and one expandable card for each order item whose expanded part shows the pickup time and
 * remark. The header and each card put a vertical line with 24.dp horizontal padding at the left
 * edge, so the lines stack into one continuous column. Tapping a card flips a remembered Boolean,
 * which drives both the arrow's rotation and the AnimatedVisibility around showPickupTime. Status
 * labels and colours come from matching the item's executeStatus against enum ids.
 */
package app.log.ui

import android.support.v4.media.session.AppText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.network.withdraw.LogKind
import app.network.withdraw.MeWithdrawItem
import com.google.android.gms.internal.measurement.textModifier
import components.VerticalLine
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import localization.localized
import seldafen.models.PickupState
import org.jetbrains.compose.resources.painterResource
import app.generated.resources.Res
import app.generated.resources.ic_arrow_down

/**
 * Row height is IntrinsicSize.Min so that the marker Box's fillMaxHeight resolves to the title's
 * text height rather than an unbounded height inside the lazy list.
 */
@Composable
fun LazyItemScope.showHeader(title: String) {
    val gradientColors = listOf(0xFFE86FA4, 0xFFB690F5).map { Color(it) }

    Row(
        Modifier.animateItem().height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Timeline marker: lower half of the line plus a gradient dot
        Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
            // Aligned to the bottom at half height, the line starts at the dot's centre and runs
            // down into the next row, so nothing is drawn above a header's dot.
            VerticalLine(
                Modifier.align(Alignment.BottomCenter).fillMaxHeight(0.5f).padding(horizontal = 24.dp),
                0f,
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f)
            )
            // Declared after the line, so it is drawn on top of it; the 20.dp dot is narrower than
            // the padded line, so the line sets the Box width and it matches the card rows' line
            // column.
            Box(
                Modifier.size(20.dp)
                    .clip(CircleShape)
                    .background(Brush.linearGradient(gradientColors))
                    .border(1.dp, Color.White, CircleShape)
            )
        }
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
fun LazyItemScope.showOrderStatus(data: MeWithdrawItem) {
    // Starts false, meaning collapsed, and plain remember keeps it only while this item stays in
    // composition.
    val rememberFoldState = remember { mutableStateOf(false) }

    // Takes the first LogKind whose id equals executeStatus; with no match it is null, which gives
    // a null label and the outline colour below.
    val logKindValue = LogKind.entries.find { it.id == data.executeStatus }

    // Each toggle animates the arrow between 0 and 180 degrees instead of snapping it, so the
    // expanded state shows it turned half a turn.
    val rotationAngleAnim = animateFloatAsState(
        targetValue = if (rememberFoldState.value) 180f else 0f
    )
    val greenColor = Color(0xFF91CF4E)
    val orangeColor = Color(0xFFF4BA6B)

    Row(Modifier.animateItem().height(IntrinsicSize.Min)) {
        VerticalLine(
            Modifier.padding(horizontal = 24.dp),
            0f,
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f)
        )
        // Order matters: clip comes before clickable so the ripple follows the large shape, and
        // the two trailing paddings add up to 16.dp at the sides, 12.dp at the top (8+4) and 10.dp
        // at the bottom (8+2) inside the white background.
        Column(
            Modifier.padding(vertical = 8.dp)
                .weight(1f)
                .clip(MaterialTheme.shapes.large)
                .clickable { rememberFoldState.value = !rememberFoldState.value }
                .background(Color.White.copy(alpha = 0.75f))
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .padding(top = 4.dp, bottom = 2.dp)
        ) {
            Row {
                AppText(
                    text = "log.order_no",
                    modifier = Modifier.weight(1f).textModifier(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                val logKindName = logKindValue?.label
                // PENDING is orange, SUCCESS is green, and any other entry or a null match falls
                // back to the theme outline colour.
                val textColor = when (logKindValue) {
                    LogKind.PENDING -> orangeColor
                    LogKind.SUCCESS -> greenColor
                    else -> MaterialTheme.colorScheme.outline
                }
                AppText(
                    text = logKindName,
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            Row {
                AppText(
                    text = data.orderNo,
                    modifier = Modifier.weight(1f).textModifier(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.width(8.dp))
                // For a reward of 20 this reads "+20 " followed by the localized "me.points" text
                // in lower case.
                Text(
                    text = "+${data.reward} ${"me.points".localized.lowercase()}",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
            }

            // showPickupTime is composed only while the card is expanded, and it animates in and
            // out on each toggle.
            AnimatedVisibility(visible = rememberFoldState.value) {
                showPickupTime(data)
            }
            Icon(
                painterResource(Res.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier.rotate(rotationAngleAnim.value)
                    .align(Alignment.CenterHorizontally)
                    .size(16.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
        // Keeps the card 16.dp away from the row's right edge.
        Spacer(Modifier.width(16.dp))
    }
}

@Composable
fun showPickupTime(item: MeWithdrawItem) {
    // The same executeStatus is matched here against PickupState entries, and no match gives a
    // null label and the outline colour.
    val logKindName = PickupState.entries.find { it.id == item.executeStatus }
    val greenColor = Color(0xFF91CF4E)
    val orangeColor = Color(0xFFF4BA6B)

    Column(Modifier.fillMaxWidth()) {
        // A null or non-positive executeTime leaves the Column empty, which hides both the status
        // and time row and the remark.
        if ((item.executeTime ?: 0L) > 0L) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val textColor = when (logKindName) {
                    PickupState.PENDING -> orangeColor
                    PickupState.SUCCESS -> greenColor
                    else -> MaterialTheme.colorScheme.outline
                }
                AppText(
                    text = logKindName?.label,
                    color = textColor,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.width(8.dp))
                // executeTime is in epoch seconds
                val localTime = Instant.fromEpochMilliseconds(item.executeTime!! * 1000)
                val localDateTime = localTime.toLocalDateTime(TimeZone.currentSystemDefault())
                // Only the minute is zero-padded, so 9 h 5 min shows as "9:05", and the hour comes
                // from the device's current time zone.
                Text(
                    text = "${localDateTime.hour}:${localDateTime.minute.toString().padStart(2, '0')}",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The remark appears only when it is non-empty and, because it sits inside the time
            // check, only for items with a positive executeTime.
            if (item.remark.isNotEmpty()) {
                AppText(
                    text = item.remark,
                    modifier = Modifier.textModifier(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
