package cards

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import material.CardLift

/** Material3's Card in the form the merged content lambdas call, with the composer passed in. */
object CardKit {
    /** A card with [content]; a null [modifier] or [shape] keeps the default. */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors, elevation: CardLift,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) = composer.runComposable {
        // A null modifier or shape keeps Card's default; each CardLift value is read as dp, and
        // content gets the card's scope, the current composer and no changed flags.
        Card(
            modifier ?: Modifier,
            shape ?: CardDefaults.shape,
            colors,
            CardDefaults.cardElevation(
                elevation.default.dp, elevation.pressed.dp, elevation.focused.dp, elevation.hovered.dp,
                elevation.dragged.dp, elevation.disabled.dp,
            ),
        ) { content(this, currentComposer, 0) }
    }
}
