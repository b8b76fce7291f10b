package app.design

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The app's card (material3 Card): clickable when [onClick] is given, an outlined card when [outlined]; [shape],
 * [colors] and [border] default to the card's own when null.
 */
@Composable
fun Card(
    onClick: (() -> Unit)?,
    modifier: Modifier,
    outlined: Boolean,
    shape: Shape?,
    colors: CardColors?,
    border: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // With no shape given, the theme's large shape is used.
    val cardShape = shape ?: MaterialTheme.shapes.large
    // A given border applies even when the card is not outlined; without one, only outlined cards
    // get a border.
    val cardBorder = border ?: if (outlined) CardDefaults.outlinedCardBorder() else null
    // Only a card given onClick takes clicks; otherwise the non-clickable Card overload is used.
    if (onClick != null) {
        androidx.compose.material3.Card(onClick, modifier, shape = cardShape, colors = colors ?: CardDefaults.cardColors(), border = cardBorder, content = content)
    } else {
        androidx.compose.material3.Card(modifier, cardShape, colors ?: CardDefaults.cardColors(), border = cardBorder, content = content)
    }
}

/** The app's plain card with [shape]. */
@Composable
fun Card(modifier: Modifier = Modifier, shape: Shape = MaterialTheme.shapes.large, content: @Composable ColumnScope.() -> Unit) {
    androidx.compose.material3.Card(modifier, shape, content = content)
}
