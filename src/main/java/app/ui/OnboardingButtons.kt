/*
 * Onboarding buttons and a link built with Compose. Most buttons share one pattern: a remembered
 * MutableInteractionSource feeds collectIsPressedAsState, and the pressed flag drives an animated
 * scale. When a button is disabled, its alpha drops to 0.5 and its clicks are turned off. Two
 * buttons take their background gradient from SettingsStore2's current state through
 * koinViewModel, and the shimmer button draws a moving highlight over its content. Text is passed
 * as keys to LocalizedText or localize, and the link hands VideoGuideViewModel's URL back to the
 * caller when tapped.
 */
package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.trailing_icon
import app.host.SettingsStore2
import app.host.VideoGuideViewModel
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Pill-shaped button on the shared gradient. isPrimary adds a translucent white border, 16dp
 * padding on all sides and bodyLarge text; otherwise the padding is 6dp vertical and the text is
 * labelLarge.
 */
@Composable
fun ViewModelActionButton(
    text: String,
    modifier: Modifier = Modifier,
    isPrimary: Boolean = false,
    enabled: Boolean = true,
    viewModel: SettingsStore2 = koinViewModel(),
    onClick: () -> Unit
) {
    // remember has no key, so the gradient is read from stateFlow.value once. Later emissions do
    // not change it while this button stays in composition.
    val gradient = remember { viewModel.stateFlow.value.itemGradient }
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Animates to 0.95 while pressed and back to 1 on release. Since the ripple is disabled below,
    // this is the only press feedback.
    val scale by animateFloatAsState(if (isPressed) 0.95f else 1f)

    // scale comes before clip, so the circular outline shrinks together with the content. Passing
    // the same interactionSource to clickable is what makes isPressed update.
    Box(
        modifier = modifier
            .scale(scale)
            .alpha(if (enabled) 1f else 0.5f)
            .clip(CircleShape)
            .background(Brush.horizontalGradient(gradient))
            .then(
                if (isPrimary) Modifier.border(1.dp, Color.White.copy(alpha = 0.5f), CircleShape)
                else Modifier
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        LocalizedText(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .then(
                    if (isPrimary) Modifier.padding(16.dp)
                    else Modifier.padding(horizontal = 16.dp, vertical = 6.dp)
                ),
            color = MaterialTheme.colorScheme.onBackground,
            style = if (isPrimary) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.labelLarge
        )
    }
}
/**
 * Full-width primary-colored pill whose label is always the fixed key cta.go_finish, drawn in
 * onPrimary.
 */
@Composable
fun FinishCtaButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Shrinks to 0.9 only when pressed and enabled, so a disabled button keeps its size.
    val scale by animateFloatAsState(if (isPressed && enabled) 0.9f else 1f)

    Box(
        modifier = Modifier
            .alpha(if (enabled) 1f else 0.5f)
            .fillMaxWidth()
            .scale(scale)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        LocalizedText(
            text = "cta.go_finish",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Full-width, 54dp-tall button with a vertical gradient that runs from the primary color at 70%
 * alpha down to opaque primary. It passes no interactionSource, so clickable shows its default
 * indication.
 */
@Composable
fun GradientLabelButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .alpha(if (!enabled) 0.5f else 1f)
            .fillMaxWidth()
            .height(54.dp)
            .clip(MaterialTheme.shapes.large)
            .background(
                Brush.verticalGradient(
                    listOf(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
                        MaterialTheme.colorScheme.primary
                    )
                )
            )
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // When an icon is supplied it replaces the label entirely, and text is not shown.
        if (icon != null) {
            icon()
        } else {
            LocalizedText(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Borderless text plus trailing-icon row. The circle clip shapes the click indication.
 */
@Composable
fun IconTextRow(
    text: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The two paddings add up: 2dp vertically and 10dp horizontally. The text then adds
        // another 8dp on its start side.
        Row(
            modifier = Modifier
                .padding(2.dp)
                .padding(horizontal = 8.dp),

            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            LocalizedText(
                text = text,
                modifier = Modifier.padding(start = 8.dp)
            )
            Icon(
                painter = painterResource(Res.drawable.trailing_icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Gradient button with a white highlight band that sweeps across it every 1200ms while enabled.
 */
@Composable
fun ShimmerButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: @Composable () -> Unit = {},
    viewModel: SettingsStore2 = koinViewModel(),
    onClick: () -> Unit
) {

    val gradient = remember { viewModel.stateFlow.value.itemGradient }
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(if (isPressed) 0.95f else 1f)

    val transition = rememberInfiniteTransition()
    // Enabled: progress loops linearly from 0 to 1 and restarts. Disabled: it is held at 0, and
    // the draw lambda skips the band anyway.
    val shimmerProgress: State<Float> = if (enabled) {
        transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                tween(durationMillis = 1200, easing = LinearEasing),
                RepeatMode.Restart
            )
        )
    } else {
        animateFloatAsState(targetValue = 0f, label = "disabled_shimmer")
    }

    val shimmerBrush = Brush.horizontalGradient(
        listOf(Color.Transparent, Color.White.copy(alpha = 0.55f), Color.Transparent)
    )
    // shimmerProgress.value is read inside the draw lambda rather than during composition. As a
    // result, each animation frame only redraws, with no recomposition. The lambda is rebuilt when
    // enabled changes or when the branch above yields a different State object.
    val drawShimmer: ContentDrawScope.() -> Unit = remember(enabled, shimmerProgress) {
        {
            drawContent()
            // The offset is width × (2p − 1). At p = 0 the band sits one full width to the left,
            // at 0.5 it covers the button exactly, and at 1 it has moved one width to the right.
            // The clip earlier in the chain hides the parts that fall outside the button.
            if (enabled) {
                // Sweep the highlight band across the button as the progress goes from 0 to 1.
                translate(left = size.width * (shimmerProgress.value * 2f - 1f)) {
                    drawRect(shimmerBrush)
                }
            }
        }
    }

    // drawWithContent follows background, so drawContent paints the gradient and the children
    // first, and the band is laid over both.
    Box(
        modifier = modifier
            .scale(scale)
            .alpha(if (!enabled) 0.5f else 1f)
            .clip(MaterialTheme.shapes.large)
            .background(
                Brush.horizontalGradient(gradient)
            )
            .drawWithContent(drawShimmer)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {

        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon defaults to an empty composable, so the row shows only the text unless a
            // caller passes one.
            icon()

            LocalizedText(
                text = text,
                modifier = Modifier.wrapContentSize(),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold
            )
        }

    }

}




/**
 * Single underlined link text in the given color. Tapping it calls onClick with the guide URL.
 */
@Composable
fun VideoGuideTour(
    color: Color = Color.White,
    onClick: (String) -> Unit,
    ) {
    val guideViewModel: VideoGuideViewModel = koinViewModel()

    val annotatedText = buildAnnotatedString {
        // The builder lambda runs inline within composition, so remember works here. Keying it on
        // the view model and onClick keeps the same listener across recompositions. videoGuideUrl
        // is read when the link is tapped, not when the text is built.
        val listener = remember(guideViewModel, onClick) {
            LinkInteractionListener { onClick(guideViewModel.videoGuideUrl) }
        }
        // The link is tagged video_guide and given null link styles, so only the SpanStyle below
        // decides how it looks.
        withLink(LinkAnnotation.Clickable("video_guide", null, listener)) {
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(localize("prompts.video_guide"))
            }
        }
    }

    // Text handles the tap on the LinkAnnotation and invokes the listener, so no clickable
    // modifier is needed.
    Text(annotatedText)
}
