/*
 * Builds the invite screen in Compose from a nullable InviteSummary. The layout has a header image
 * over a total-income card with two income tiles, then a row of stat tiles, an optional avatar
 * strip, an optional share button and a code-entry row. Summary fields that are missing render as
 * empty strings, so the tiles stay in place. The tile helpers take the caller's RowScope, so each
 * tile can claim weight(1f) and split its row equally. Code entry and sharing go through injected
 * or passed-in view models, while dialog visibility lives in local remembered state.
 */
package app.invite.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.generated.resources.Res
import app.generated.resources.invite_header
import app.invite.InviteLinkViewModel
import app.invite.InviteShareContent
import app.invite.InviteSummary
import invite.InviteViewModel
import app.share.ShareManager
import app.ui.AppIcon
import app.ui.AvatarImage
import app.ui.GradientLabelButton
import app.ui.LocalizedText
import app.ui.MessageDialog
import app.ui.cardSurface
import app.util.formatAmount
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

/**
 * Draws a card-styled tile with a localized title above a bold 20sp value. It must be called
 * inside a Row, because the tile takes its width from weight(1f) on the given scope.
 */
@Composable
fun showStatItem(
    scope: RowScope,
    title: String,
    value: String,
    showCoin: Boolean = false
) {
    // Entering the passed RowScope is what makes Modifier.weight resolve here, since weight exists
    // only as a RowScope member.
    with(scope) {
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(MaterialTheme.shapes.medium)
                .cardSurface()
                .padding(16.dp)
        ) {
            LocalizedText(
                title,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The coin icon is optional. For example, the team-size tile passes false and
                // shows the bare number, while the points tile passes true.
                if (showCoin) {
                    AppIcon("coin", Modifier.size(24.dp))
                }
                Text(
                    text = value,
                    color = MaterialTheme.colorScheme.inverseSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

        }
    }
}

/**
 * Like showStatItem, but the tile is tinted with primary at 5% alpha, always shows a coin, and
 * renders the value and unit as two differently sized spans.
 */
@Composable
fun showIncomeItem(
    scope: RowScope,
    title: String,
    value: String,
    unit: String? = null
) {
    with(scope) {
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(MaterialTheme.shapes.small)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.05f))
                .padding(12.dp)
        ) {
            LocalizedText(
                title,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppIcon("coin", Modifier.size(24.dp))
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontSize = 20.sp)) {
                            append(value)
                        }
                        withStyle(SpanStyle(fontSize = 14.sp)) {
                            // A space is always appended before the unit. With value "12.50" and
                            // unit "USD" the text reads "12.50 USD" with the unit at 14sp, and
                            // with a null unit it ends in a single trailing space.
                            append(" ${unit ?: ""}")
                        }
                    },
                    color = MaterialTheme.colorScheme.inverseSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

/**
 * The title is used as the icon name and the value as the localization key for the label. Because
 * clickable comes after padding in the chain, only the area inside the 12dp padding reacts to
 * taps.
 */
@Composable
fun showClickableItem(
    scope: RowScope,
    title: String,
    value: String,
    onClick: () -> Unit
) {
    with(scope) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .background(Color.White)
                .padding(12.dp)
                .clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppIcon(title, Modifier.size(24.dp))
            Spacer(modifier = Modifier.height(4.dp))
            LocalizedText(
                value,
                color = MaterialTheme.colorScheme.inverseSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Assembles the whole invite screen top to bottom. Each value is read from summary with safe
 * calls, so a null summary still lays out every tile, just with empty text.
 */
@Composable
fun showInviteContent(summary: InviteSummary?, viewModel: InviteViewModel) {
    Column(modifier = Modifier.padding(horizontal = 8.dp)) {
        Box {
            Column(horizontalAlignment = Alignment.End) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The header art covers the right 60% of the width, and the title is drawn
                    // over the same Box at its bottom-left corner.
                    Image(
                        painter = painterResource(Res.drawable.invite_header),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxWidth(0.6f),
                        contentScale = ContentScale.FillWidth
                    )
                    LocalizedText(
                        "invite.title",
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 16.dp, bottom = 12.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.medium)
                        .cardSurface()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AppIcon("coin", Modifier.size(32.dp))
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontSize = 32.sp)) {
                                    // formatAmount runs only when a summary exists. The currency
                                    // follows in a smaller 22sp span with a leading space, which
                                    // is left alone when the currency is absent.
                                    append(summary?.let { formatAmount(it.totalIncome) } ?: "")
                                }
                                withStyle(SpanStyle(fontSize = 22.sp)) {
                                    append(" ${summary?.currency ?: ""}")
                                }
                            },
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = MaterialTheme.colorScheme.inverseSurface,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }
                    LocalizedText(
                        "invite.income_total",
                        color = MaterialTheme.colorScheme.outline
                    )
                    // Both income tiles receive this Row's scope. After the fixed 8dp spacer, each
                    // takes half of the remaining width.
                    Row(modifier = Modifier.padding(top = 12.dp)) {
                        showIncomeItem(
                            scope = this,
                            "invite.income_yesterday",
                            summary?.let { formatAmount(it.yesterdayIncome) } ?: "",
                            summary?.currency
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // No unit is passed here, so the reward shows the coin and amount without
                        // a currency.
                        showIncomeItem(
                            scope = this,
                            "invite.invitation_reward",
                            summary?.let { formatAmount(it.invitationReward) } ?: ""
                        )
                    }
                }
            }
        }
        Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp)) {
            showStatItem(
                scope = this,
                "invite.team_size",
                summary?.teamSize?.toString() ?: ""
            )
            Spacer(modifier = Modifier.width(12.dp))
            showStatItem(
                scope = this,
                "invite.points_earned",
                summary?.pointsEarned?.toString() ?: "",
                showCoin = true
            )
        }
        // The contract of isNullOrEmpty lets the compiler treat summary as non-null inside this
        // branch, which is why summary.activeAvatars needs no safe call.
        if (!summary?.activeAvatars.isNullOrEmpty()) {
            showDailyUsers(summary.activeAvatars)
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The share button appears only once the summary carries an invitation code. While the
        // summary is still null, the button is hidden.
        if (summary?.shareCode != null) {
            showActionButton(summary)
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Code entry does not depend on the summary and is always shown.
        showCodeInput(viewModel)
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Keeps the typed code and a pending error message as local state. Submitting calls applyCode with
 * a callback, and any message that callback reports is stored in error, which opens the dialog.
 */
@Composable
fun showCodeInput(viewModel: InviteViewModel) {
    // Plain remember keeps these values across recompositions but not across recreation of the
    // composition, so a half-typed code can be lost.
    var code by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    // The dialog shows whenever error is non-null, and dismissing it resets error to null, which
    // removes the dialog.
    error?.let {
        MessageDialog(
            message = it,
            onDismiss = { error = null }
        )
    }
    // The row measures itself at the minimum intrinsic height of its children, giving
    // fillMaxHeight on the button a definite height to fill.
    Row(modifier = Modifier.height(IntrinsicSize.Min)) {
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f)
                .clip(MaterialTheme.shapes.medium)
                .cardSurface()
                .padding(16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The placeholder is drawn underneath the text field in the same Box. Once anything is
            // typed, an empty key is shown instead, so only the field's text is visible.
            LocalizedText(
                if (code.isEmpty()) "invite.code_placeholder" else "",
                color = MaterialTheme.colorScheme.outline
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Every edit is uppercased, so typing "ab12" stores "AB12", and applyCode only
                // ever receives uppercase input.
                BasicTextField(
                    value = code,
                    onValueChange = { code = it.uppercase() },
                    modifier = Modifier.weight(1f)
                )
            }
        }
        // Button stretches to the input's height through the row's intrinsic size
        GradientLabelButton(
            text = "invite.code_submit",
            modifier = Modifier.fillMaxHeight(),
            enabled = code.isNotEmpty(),
            onClick = { viewModel.applyCode(code) { message -> error = message } }
        )
    }
}

/**
 * Both the link view model (by default) and ShareManager come from Koin. Tapping the button only
 * flips a flag, and the share dialog is built from that flag.
 */
@Composable
fun showActionButton(
    summary: InviteSummary?,
    viewModel: InviteLinkViewModel = koinInject()
) {
    var showProgress by remember { mutableStateOf(false) }
    // collectAsState recomposes this function whenever stateFlow emits, so an open dialog receives
    // the latest link value.
    val link by viewModel.stateFlow.collectAsState()
    val shareManager: ShareManager = koinInject()
    GradientLabelButton(
        text = "invite.action",
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        highlighted = true,
        onClick = { showProgress = true }
    )
    // The dialog stays until a dismiss request sets showProgress back to false, since nothing else
    // clears it.
    if (showProgress) {
        Dialog(onDismissRequest = { showProgress = false }) {
            // summary is forwarded as-is, including null, so InviteShareContent decides how to
            // handle a missing summary.
            InviteShareContent(summary, link, shareManager)
        }
    }
}

/**
 * Shows a strip of overlapping avatars on the left and a head count on the right, both inside one
 * 32dp-high Box.
 */
@Composable
fun showDailyUsers(names: List<String>?) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .cardSurface()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        LocalizedText(
            "invite.daily_user",
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Height is fixed at 32dp, so each avatar's fillMaxHeight plus aspectRatio(1f) makes it a
        // 32dp square. Offsets step by 24dp, so neighbours overlap by 8dp, and six avatars span
        // 5×24+32 = 152dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
        ) {
            // Only the first six avatars are shown, each overlapping the previous one
            names?.chunked(6)?.firstOrNull()?.let { rowUsers ->
                rowUsers.forEachIndexed { index, name ->
                    AvatarImage(
                        name,
                        Modifier
                            .offset(x = (index * 24).dp)
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .border(1.dp, Color.White, CircleShape)
                    )
                }
            }
            // The count is aligned to the Box's end and drawn over the avatar area. For example,
            // 42 names read "42 " and 150 names read "100+ ". The trailing space separates the
            // number from the localized "online" label.
            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                Text(
                    text = (if ((names?.size ?: 0) >= 100) "100+" else names?.size.toString()) + " ",
                    color = MaterialTheme.colorScheme.inverseSurface,
                    fontWeight = FontWeight.Medium
                )
                LocalizedText(
                    "invite.online",
                    color = MaterialTheme.colorScheme.inverseSurface,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
