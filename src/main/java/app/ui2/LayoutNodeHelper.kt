package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import q1.x_2

/** Modifier materialization for a layout node the merged code emits ([x_2.o]). */
object LayoutNodeHelper {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = x_2.o(composer, modifier)
}
