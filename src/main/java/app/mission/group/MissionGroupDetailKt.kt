/*
 * Builds a group detail screen in Compose from a nullable LevelConfig, as three stacked cards. The
 * first card shows the group's name, reward, optional URL and optional actual reward. The second
 * lists admin members, and the third lists the other members with flags and per-member rewards.
 * Data flows one way, from config into text. User input leaves through two callbacks: the action
 * menu sends the group id and the chosen value to viewModel.onGroupAction, and tapping an admin's
 * action icon sends that member to bridge.onMemberClick. With a null config, the cards keep their
 * headings and notices but show empty values and no member rows.
 */
package app.mission.group

import android.support.v4.media.session.LocalizedText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.host.BridgeHost
import app.images.AssetIcon
import app.images.AssetImage
import app.resources.Res
import app.resources.actionIcon
import app.resources.adminIcon
import app.resources.joinedIcon
import app.tasks.TaskViewModel
import app.ui.ActionMenu
import app.ui.cardBackground
import com.google.android.gms.internal.measurement.detailValue
import java.util.Locale
import network.task.models.LevelConfig
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

/**
 * bridge defaults to an instance resolved through Koin, so callers normally pass only config, id
 * and viewModel. id is used only to tag the action menu callback, and it is passed even when
 * config is null.
 */
@Composable
fun groupDetailScreen(
    config: LevelConfig?,
    id: Int,
    viewModel: TaskViewModel,
    bridge: BridgeHost = koinInject(),
) {
    // Used both for the outer column and inside each card, so card content starts 16 + 16 = 32dp
    // from the screen edge.
    val horizontal = 16.dp
    val vertical = 8.dp
    // Serves three roles: the vertical gap between cards, the inner padding of each grey row, and
    // the horizontal space between a row's icon and its name.
    val spacing = 12.dp
    // The small gap between detail rows, and also the inset that shrinks the admin action icon
    // inside its touch circle.
    val gap = 4.dp
    // Sizes the coin, admin and action icons, and sets the height of the 32dp-wide flag images.
    val iconSize = 24.dp

    Column(
        modifier = Modifier.padding(horizontal = horizontal).fillMaxWidth(),
    ) {
        // Group summary card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .cardBackground()
                .padding(horizontal = horizontal, vertical = vertical),
        ) {
            // The weighted Spacer takes all free width, which pins ActionMenu to the card's right
            // edge however long the localized title is.
            Row {
                LocalizedText(
                    "mission.group_detail_info",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.weight(1f))
                // The menu's selected value is forwarded together with the screen's id, so the
                // view model can tell which group the action is for.
                ActionMenu(MaterialTheme.colorScheme.onSurface, { viewModel.onGroupAction(id, it) })
            }

            // Modifier order matters here. padding(vertical) before clip and background acts as an
            // outer margin, while padding(spacing) after the background is the inner padding
            // inside the grey panel.
            Column(
                modifier = Modifier
                    .padding(vertical = vertical)
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .background(Color.Gray.copy(alpha = 0.5f))
                    .padding(spacing),
            ) {
                Row {
                    LocalizedText(
                        "mission.group_detail_name",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    )
                    // weight(1f) gives the name all the width left after the label, and
                    // TextAlign.End right-aligns it. A null config or null name renders an empty
                    // string rather than hiding the row.
                    Text(
                        text = config?.name ?: "",
                        modifier = Modifier.weight(1f).detailValue(),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.End,
                    )
                }

                Spacer(modifier = Modifier.height(gap))
                Row {
                    LocalizedText(
                        "mission.group_detail_reward",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AssetIcon("coin", Modifier.size(iconSize))
                        // The plus sign is added only when reward is non-null, so a reward of 50
                        // shows "+50". A null reward leaves the coin icon next to empty text.
                        Text(
                            text = config?.reward?.let { "+$it" } ?: "",
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End,
                        )
                    }
                }

                // The whole block, including its leading Spacer, is emitted only for a non-null
                // url, so no stray gap remains when there is no URL.
                config?.url?.let { url ->
                    Spacer(modifier = Modifier.height(gap))
                    Row {
                        LocalizedText(
                            "mission.group_detail_url",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        )
                        Text(
                            text = url,
                            modifier = Modifier.weight(1f).detailValue(),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.End,
                        )
                    }
                }

                // Same pattern as the URL row: the row and its spacer appear only when
                // actualReward is non-null. For example, an actual value of 30 renders as "+30".
                config?.actualReward?.let { actual ->
                    Spacer(modifier = Modifier.height(gap))
                    Row {
                        LocalizedText(
                            "mission.group_detail_reward_actual",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            AssetIcon("coin", Modifier.size(iconSize))
                            Text(
                                text = "+$actual",
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                }
            }

            // The notice is rendered whether or not config is present.
            LocalizedText(
                "mission.group_detail_notice",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(gap))
        }

        // Separates the summary card from the admin card, using the same 12dp as the rows' inner
        // padding.
        Spacer(modifier = Modifier.height(spacing))

        // Admin members card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .cardBackground()
                .padding(horizontal = horizontal, vertical = vertical),
        ) {
            LocalizedText(
                "mission.group_detail_admin",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            // Only members with isAdmin set are shown, in list order. A null config or null member
            // list yields no rows. Each row's top padding comes before its background, so it acts
            // as spacing between rows.
            config?.members?.filter { it.isAdmin }?.forEach { member ->
                Row(
                    modifier = Modifier
                        .padding(top = vertical)
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.medium)
                        .background(Color.Gray.copy(alpha = 0.5f))
                        .padding(spacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(Res.drawable.adminIcon),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                    )
                    Spacer(modifier = Modifier.width(spacing))
                    Text(text = member.name, color = MaterialTheme.colorScheme.onSurface)
                    Spacer(modifier = Modifier.weight(1f))
                    // Only an explicit true shows the joined icon. Any other value shows the
                    // tappable action icon instead.
                    if (member.joined == true) {
                        Icon(
                            painter = painterResource(Res.drawable.joinedIcon),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    } else {
                        // The 24dp size is clipped to a circle before clickable, so the touch and
                        // ripple area is that circle. The trailing padding(gap) then draws the
                        // icon at 24 - 2 × 4 = 16dp inside it.
                        Image(
                            painter = painterResource(Res.drawable.actionIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(iconSize)
                                .clip(CircleShape)
                                .clickable { bridge.onMemberClick(member) }
                                .padding(gap),
                        )
                    }
                }
            }

            // Adds space between the last admin row (or the heading, if there are none) and the
            // notice below.
            Spacer(modifier = Modifier.height(vertical))
            LocalizedText(
                "mission.group_detail_admin_notice",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(gap))
        }

        Spacer(modifier = Modifier.height(spacing))

        // Regular members card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .cardBackground()
                .padding(horizontal = horizontal, vertical = vertical),
        ) {
            // Heading of the third card. Its notice is shown whether or not any non-admin members
            // exist.
            LocalizedText(
                "mission.group_detail_numbers",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(gap))
            LocalizedText(
                "mission.group_detail_numbers_notice",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodySmall,
            )

            // Groups the regular member rows under the heading and notice.
            Column {
                // The filter is the complement of the admin card's, so each member in the list
                // appears in exactly one of the two cards.
                config?.members?.filter { !it.isAdmin }?.forEach { member ->
                    Row(
                        modifier = Modifier
                            .padding(top = vertical)
                            .fillMaxWidth()
                            .clip(MaterialTheme.shapes.medium)
                            .background(Color.Gray.copy(alpha = 0.5f))
                            .padding(spacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Country flag asset, named by the lower-cased country code
                        val code = member.countryCode.lowercase(Locale.ROOT)
                        // A country code of "DE" loads "flags/de.webp". Locale.ROOT keeps the
                        // lowercasing independent of the device locale. The 32 by 24dp box with
                        // ContentScale.Crop fills the shape and trims flags of other aspect
                        // ratios.
                        AssetImage(
                            "flags/$code.webp",
                            Modifier.clip(MaterialTheme.shapes.small).size(32.dp, iconSize),
                            ContentScale.Crop,
                        )
                        Spacer(modifier = Modifier.width(spacing))
                        Text(text = member.name, color = MaterialTheme.colorScheme.onSurface)
                        Spacer(modifier = Modifier.weight(1f))
                        // Joined status is shown only as an icon here. Unlike admin rows, regular
                        // members get no action icon and no click handler.
                        if (member.joined == true) {
                            Icon(
                                painter = painterResource(Res.drawable.joinedIcon),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        }
                        // Every regular row ends with the member's own reward, prefixed with a
                        // plus sign, so a reward of 10 reads "+10".
                        AssetIcon("coin", Modifier.size(iconSize))
                        Text(
                            text = "+${member.reward}",
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End,
                        )
                    }
                }
            }
        }
    }
}
