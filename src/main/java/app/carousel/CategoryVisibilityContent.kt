/*
 * Draws a broadcast bar in one of two forms chosen by kind: 0 wraps the bar in a full-width Card,
 * and any other value draws the bar alone. The bar shows an icon and then an AnimatedContent keyed
 * on countState. Each change of the count crossfades to the label at that index in broadcasts. The
 * state is read during composition, so a new count recomposes the bar.
 */
package app.carousel

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.design.Card
import app.ui2.ViewHelpers

internal class CategoryVisibilityContent(
    private val kind: Int,
    private val gradientColors: List<Color>,
    private val countState: State<Int>,
    private val broadcasts: List<String>?,
) {

    @Composable
    fun Content() {
        when (kind) {
            // Card shown while the broadcast bar is visible
            0 -> {
                Card(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    MaterialTheme.shapes.large,
                ) {
                    // The inner instance gets kind 1 and the same data, so it takes the else
                    // branch and the nesting stops after one level.
                    CategoryVisibilityContent(1, gradientColors, countState, broadcasts).Content()
                }
            }
            // Broadcast bar: icon followed by the current message
            else -> {
                // The two paddings together give 16 dp of horizontal inset and 8 dp of vertical
                // inset inside the gradient.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.horizontalGradient(gradientColors))
                        .padding(8.dp)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ViewHelpers.NamedIcon("broadcast", Modifier.size(24.dp))
                    Spacer(modifier = Modifier.width(16.dp))
                    // The incoming and outgoing labels fade at the same time. A null list or an
                    // out-of-range index shows empty text instead of failing.
                    AnimatedContent(
                        targetState = countState.value,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                    ) { index ->
                        AnimatedLabelContent(broadcasts).Label(index)
                    }
                }
            }
        }
    }
}
