package measure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Measurable

/** SubcomposeLayout's measure scope under the name the merged measure lambdas cast it to. */
typealias SubcomposeMeasureScope = androidx.compose.ui.layout.SubcomposeMeasureScope

/** Subcomposes [content] (a composable lambda object) for [slotId]. */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: ComposableLambda): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)
