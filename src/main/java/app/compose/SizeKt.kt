package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's size modifiers in the compiled form (SizeKt's) the merged lambdas call. */
object SizeKt {
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
