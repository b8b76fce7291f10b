package app.ui

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun Modifier.backgroundModifier():Modifier{
    // The opaque background is drawn first so the translucent primary tint blends over a solid
    // color rather than whatever lies beneath.
    val background = MaterialTheme.colorScheme.background
    // At 30% alpha, the gradient fades from this tint at the top to fully transparent at the
    // bottom.
    val color = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
    val secondary = Color.Transparent
    return this.background(background)
        .background(Brush.verticalGradient(listOf(color, secondary)))
}

/** The surface styles in the object form some screens call. */
object SurfaceStyles {
    /** [modifier] with the themed surface background ([Modifier.backgroundModifier]). */
    @Composable
    fun backgroundModifier(modifier: Modifier): Modifier = modifier.backgroundModifier()

    /** [modifier] clipped to the theme's medium shape, as a card's surface, with the composer passed in. */
    fun surface(composer: Composer, modifier: Modifier): Modifier = modifier.clip(c0.o0_2.b(composer).medium)
}
