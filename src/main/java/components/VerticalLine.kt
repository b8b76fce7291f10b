package components

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A vertical line [thickness] dp wide (0: one pixel) in [color], as high as [modifier] lets it. */
@Composable
fun VerticalLine(modifier: Modifier, thickness: Float, color: Color) {
    VerticalDivider(modifier = modifier, thickness = thickness.dp, color = color)
}
