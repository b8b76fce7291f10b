package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The gradient pill button with a localized label; with [showShimmer] a light band sweeps across it while it is
 * enabled.
 */
@Composable
fun GradientLabelButton(
    text: String,
    modifier: Modifier = Modifier,
    showShimmer: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The transition exists only while shimmering and enabled. Otherwise the modifier is empty and
    // nothing animates.
    val shimmer = if (showShimmer && enabled) {
        val transition = rememberInfiniteTransition(label = "shimmer")
        // The band's centre runs from 0.3 widths before the button to 0.3 widths past it, and the
        // band's half-width is 0.2. So at both ends the band is fully outside the button. For
        // example, at 300 px width the centre runs from -90 to 390 and the band spans 120 px.
        val progress by transition.animateFloat(
            initialValue = -0.3f,
            targetValue = 1.3f,
            animationSpec = infiniteRepeatable(tween(1600, easing = LinearEasing), RepeatMode.Restart),
            label = "shimmer",
        )
        Modifier.drawWithContent {
            // The content is drawn first, so the light band lies over the label.
            drawContent()
            val x = size.width * progress
            val band = size.width * 0.2f
            // This is a diagonal gradient, transparent at both edges and 35% white in the middle.
            drawRect(
                Brush.linearGradient(
                    listOf(Color.Transparent, Color.White.copy(alpha = 0.35f), Color.Transparent),
                    start = Offset(x - band, 0f),
                    end = Offset(x + band, size.height),
                ),
            )
        }
    } else {
        Modifier
    }
    // The Box is clipped before the background and shimmer, so both the gradient and the full-size
    // band rectangle are cut to the shape.
    Box(
        modifier = modifier
            .alpha(if (enabled) 1f else 0.5f)
            .fillMaxWidth()
            .height(54.dp)
            .clip(MaterialTheme.shapes.large)
            .background(
                Brush.verticalGradient(
                    listOf(MaterialTheme.colorScheme.primary.copy(alpha = 0.7f), MaterialTheme.colorScheme.primary),
                ),
            )
            .then(shimmer)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = MaterialTheme.colorScheme.onPrimary, fontWeight = FontWeight.SemiBold)
    }
}
