/*
 * Draws the category UI pieces in Compose: a card row for one CategoryData inside a lazy list, the
 * tag labels shown in that card, and a selectable pill for a horizontal category bar. renderItem
 * lays out an image, then the title with its tags beneath, then a count and a chevron on the
 * right. Tapping the card calls openCategory with the nav controller read from the composition
 * local. CategoryTags fills the card's FlowRow, and CategoryItem only reports taps through
 * onClick, so the caller owns the selection state.
 */
package app.ui.categories

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import model.CategoryData
import app.navigation.LocalNavController
import navigation.openCategory
import org.jetbrains.compose.resources.painterResource
import app.generated.resources.Res
import app.generated.resources.trailing_icon as chevron_right
import app.ui.cardBackground
import app.ui2.ViewHelpers.AsyncImage as RemoteImage
import app.ui2.ViewHelpers.resolve as formatTitle

/**
 * Renders one category card; the opt-in covers the FlowRow used for the tags.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LazyItemScope.renderItem(data: CategoryData) {
    // Read during composition and captured by the click lambda below.
    val navController = LocalNavController.current
    // Only items with status 0 are enabled; others are dimmed and do not shrink on press.
    val enabled = data.status == 0
    // Remembered so that the press state and the clickable share one source across recompositions;
    // a fresh source on every recomposition would drop the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Animates between full size and 95%, so pressing an enabled card shrinks it and releasing it
    // grows it back.
    val scale by animateFloatAsState(if (isPressed && enabled) 0.95f else 1f)
    // The order of modifiers matters: the outer padding sits before scale, so the margins stay
    // fixed while the card shrinks. Clip comes before the background so the background is rounded.
    // The clickable comes before the inner padding, so the whole card is the touch target. The
    // indication is null, so the scale animation is the only press feedback.
    Row(
        Modifier
            .animateItem()
            .alpha(if (enabled) 1f else 0.5f)
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp)
            .scale(scale)
            .clip(MaterialTheme.shapes.medium)
            .cardBackground()
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled) {
                openCategory(navController, data)
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImage(data.image, Modifier.size(48.dp).clip(CircleShape).aspectRatio(1f))
        Spacer(Modifier.width(16.dp))
        // The weight makes this column take the width left over, which pushes the count column to
        // the right edge.
        Column(Modifier.weight(1f)) {
            // A null title is formatted as an empty string.
            Text(
                formatTitle(data.title ?: ""),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(4.dp))
            FlowRow(itemVerticalAlignment = Alignment.CenterVertically) {
                CategoryTags(data)
            }
        }
        Spacer(Modifier.width(16.dp))
        Column(horizontalAlignment = Alignment.End) {
            Row(Modifier.padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                RemoteImage(data.icon, Modifier.size(24.dp))
                // A count of 12 shows "12+", and a null count shows "-+".
                Text(
                    "${data.count ?: "-"}+",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Icon(painterResource(Res.drawable.chevron_right), null, tint = MaterialTheme.colorScheme.onSurface)
        }
    }
}

/** A category's tags ([CategoryData.tags]) as small labels in the card's row of tags. */
@Composable
fun CategoryTags(data: CategoryData) {
    // One label per tag, in list order; an empty tag list leaves the FlowRow empty. The end
    // padding comes before the clip, so the gap between pills stays outside each pill.
    data.tags.forEach { tag ->
        Text(
            formatTitle(tag),
            Modifier.padding(end = 6.dp, top = 2.dp).clip(CircleShape).cardBackground().padding(horizontal = 8.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/** One category of [CategoryList]'s row: its [name] (a text key or the text), highlighted when [selected]. */
@Composable
fun CategoryItem(name: String, selected: Boolean, onClick: () -> Unit) {
    // Selection swaps the primary and surface colors and the font weight. The clip comes before
    // the background and the clickable, so both follow the pill shape.
    Text(
        formatTitle(name),
        Modifier
            .padding(horizontal = 4.dp)
            .clip(CircleShape)
            .background(if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainer)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
    )
}
