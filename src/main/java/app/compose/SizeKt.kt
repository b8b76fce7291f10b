package app.compose

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier

/** Compose's size modifiers in the compiled form (SizeKt's) the merged lambdas call. */
object SizeKt {
    /**
     * fraction is a share of the available width: 1 fills it, 0.5 takes half.
     */
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = c_2.e(modifier, fraction)

    fun height(modifier: Modifier, height: Float): Modifier = c_2.g(modifier, height)
}
