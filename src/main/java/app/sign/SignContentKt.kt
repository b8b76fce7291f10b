/*
 * Draws a daily sign-in panel: a banner with localized title and subtitle, up to seven reward
 * tiles built from the view model's signInfo list, and one action button. SignDialog collects
 * signInfo and shows SignScreen inside a Dialog only once it is non-null. SignScreen marks one
 * entry as current and hands it, with a callback, to state.sign. Any Long that reaches that
 * callback is kept in SignDialog's remembered state and shown through LogPageEffect until that
 * effect clears it. Each tile fades to half alpha once signed, and gets a highlight and a check
 * badge while it is current.
 */
package app.sign

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.common.BottomInsetSpacer
import app.common.tileText
import app.generated.resources.Res
import app.generated.resources.sign_banner
import app.image.AssetImage
import app.network.sign.SignInfoData
import app.reward.LogPageEffect
import app.ui.LocalizedText
import app.ui.GradientLabelButton
import app.widget.highlighted
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel

// sign-in reward tiles, the sign dialog and the sign screen
@Composable
fun SignSmallCoin(scope: RowScope, info: SignInfoData, isCurrent: Boolean) {
    // weight is an extension on RowScope, so the caller's scope is passed in to reach it, and a
    // small tile takes one share of its row's width.
    Column(with(scope) { Modifier.weight(1f) }, horizontalAlignment = Alignment.CenterHorizontally) {
        Box {
            // one flag drives the fade of the tile body, the badge and the title, so all three dim
            // together once the day is signed.
            val signed = info.signed
            Column(
                Modifier.alpha(if (signed) 0.5f else 1f)
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.large)
                    .background(MaterialTheme.colorScheme.background)
                    .then(
                        if (isCurrent) {
                            // the current tile gets the shared highlight plus a half-transparent
                            // primary border drawn in the same large shape the tile is clipped to.
                            Modifier.highlighted().border(
                                1.dp,
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                                MaterialTheme.shapes.large
                            )
                        } else {
                            // an empty Modifier leaves the chain unchanged for tiles that are not
                            // current.
                            Modifier
                        }
                    )
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // a fixed 24dp coin keeps every small tile the same height whatever the text.
                AssetImage("coin", Modifier.size(24.dp))
                Spacer(Modifier.height(2.dp))
                Text(
                    info.desc,
                    Modifier.tileText(),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelMedium
                )
                // the reward is shown with a leading plus sign, so a reward of 5 reads "+5".
                Text(
                    "+" + info.reward,
                    Modifier.tileText(),
                    color = MaterialTheme.colorScheme.inverseSurface,
                    fontWeight = FontWeight.Bold
                )
            }
            // check mark badge pushed slightly past the tile's top-left corner
            if (isCurrent || signed) {
                // declared after the tile body inside the Box, so it is drawn on top of it.
                AssetImage(
                    "sign_success",
                    Modifier.size(20.dp).offset((-4).dp, (-4).dp).alpha(if (signed) 0.5f else 1f)
                )
            }
        }
        // the day title sits below the tile, outside the faded Box, with its own alpha.
        Spacer(Modifier.height(4.dp))
        Text(
            info.title,
            Modifier.alpha(if (signed(info)) 0.5f else 1f),
            color = MaterialTheme.colorScheme.inverseSurface,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * returns the same flag as the local signed value in SignSmallCoin and is used only for the
 * title's alpha.
 */
private fun signed(info: SignInfoData): Boolean = info.signed

@Composable
fun SignLargeCoin(scope: RowScope, info: SignInfoData, isCurrent: Boolean) {
    // weight 2f makes the large tile as wide as two small ones, so 1 + 1 + 2 in the second row
    // matches the first row's total weight of 4.
    Column(with(scope) { Modifier.weight(2f) }, horizontalAlignment = Alignment.CenterHorizontally) {
        val signed = info.signed
        // weight 1f lets this Box take the height left over after the spacer and title, and
        // fillMaxHeight below stretches the tile to it.
        Box(Modifier.weight(1f)) {
            Row(
                Modifier.alpha(if (signed) 0.5f else 1f)
                    .fillMaxHeight()
                    .clip(MaterialTheme.shapes.large)
                    .background(MaterialTheme.colorScheme.background)
                    .then(
                        if (isCurrent) {
                            // instead of the small tile's highlight, the current large tile fades
                            // from 30% primary at the left to transparent at the right.
                            Modifier.background(
                                Brush.horizontalGradient(
                                    listOf(MaterialTheme.colorScheme.primary.copy(alpha = 0.3f), Color.Transparent)
                                )
                            ).border(
                                1.dp,
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                                MaterialTheme.shapes.large
                            )
                        } else {
                            Modifier
                        }
                    )
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // the larger 42dp coin sits beside the text rather than above it.
                AssetImage("coin", Modifier.size(42.dp))
                Spacer(Modifier.width(4.dp))
                Column {
                    Text(
                        info.desc,
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        "+" + info.reward,
                        color = MaterialTheme.colorScheme.inverseSurface,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // same badge rule as the small tile: shown for the current or a signed day, dimmed
            // when signed.
            if (isCurrent || signed) {
                AssetImage(
                    "sign_success",
                    Modifier.size(20.dp).offset((-4).dp, (-4).dp).alpha(if (signed) 0.5f else 1f)
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(
            info.title,
            Modifier.tileText().alpha(if (signed) 0.5f else 1f),
            color = MaterialTheme.colorScheme.inverseSurface,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun SignDialog(viewModel: SignViewModel = koinViewModel(), onDismiss: () -> Unit) {
    val signInfo by viewModel.signInfo.collectAsState()
    // holds the last reward reported by SignScreen, and null means no reward effect is showing.
    var rewardValue by remember { mutableStateOf<Long?>(null) }
    // nothing is shown, not even the dialog, until the view model has loaded sign info.
    if (signInfo != null) {
        Dialog(onDismiss) {
            SignScreen(viewModel) { reward -> rewardValue = reward }
        }
    }
    // LogPageEffect sits outside the Dialog, so it stays on screen after the dialog is dismissed,
    // and its lambda resets the value to null, which removes it.
    rewardValue?.let { reward -> LogPageEffect(reward) { rewardValue = null } }
}

@Composable
fun SignScreen(state: SignViewModel, onNavigate: (Long) -> Unit) {
    val signInfo by state.signInfo.collectAsState()
    val uiState by state.uiState.collectAsState()
    val list = signInfo?.list
    // first day not signed yet, unless today is already signed
    val nearest = remember(signInfo) {
        if (signInfo?.alreadySigned != true && list != null) list.firstOrNull { !it.signed } else null
    }
    // the button is disabled while a request is loading and after today is signed.
    val busy = uiState.isLoading || signInfo?.alreadySigned == true
    Column {
        Box(Modifier.padding(horizontal = 16.dp)) {
            Image(
                painterResource(Res.drawable.sign_banner),
                null,
                Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(Modifier.align(Alignment.CenterStart).padding(horizontal = 16.dp)) {
                LocalizedText(
                    "sign.title",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.titleLarge
                )
                LocalizedText(
                    "sign.subtitle",
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
        Box(
            Modifier.fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colorScheme.primaryContainer)
                .border(1.dp, MaterialTheme.colorScheme.onBackground, MaterialTheme.shapes.large)
        ) {
            Column(Modifier.padding(16.dp)) {
                Row {
                    // indices 0 to 3 fill the first row, and getOrNull skips missing entries, so a
                    // shorter list gives fewer, wider tiles.
                    repeat(4) { idx ->
                        if (idx != 0) Spacer(Modifier.width(8.dp))
                        // a tile is current when it equals nearest.
                        list?.getOrNull(idx)?.let { SignSmallCoin(this, it, nearest == it) }
                    }
                }
                Spacer(Modifier.height(8.dp))
                // the minimum intrinsic height gives the row a bounded height, so the large tile's
                // weighted Box and fillMaxHeight match the small tiles' height.
                Row(Modifier.height(IntrinsicSize.Min)) {
                    repeat(2) { idx ->
                        if (idx != 0) Spacer(Modifier.width(8.dp))
                        // indices 4 and 5 become small tiles here, so with seven entries days 0 to
                        // 5 are small and day 6 is large.
                        list?.getOrNull(idx + 4)?.let { SignSmallCoin(this, it, nearest == it) }
                    }
                    // the large tile always shows the last entry, whatever the size of the list.
                    list?.lastOrNull()?.let {
                        Spacer(Modifier.width(8.dp))
                        SignLargeCoin(this, it, nearest == it)
                    }
                }
            }
        }
        // the label key switches to the checked text once today is signed, and a spinner replaces
        // the icon slot only while loading.
        GradientLabelButton(
            if (signInfo?.alreadySigned == true) "sign.checked" else "sign.action",
            Modifier.padding(vertical = 16.dp),
            !busy,
            if (uiState.isLoading) { { CircularProgressIndicator() } } else null,
            { state.sign(nearest, onNavigate) }
        )
        // keeps the button clear of the bottom system inset.
        BottomInsetSpacer()
    }
}
