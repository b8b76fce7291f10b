package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Window insets for a prompt laid over the screen: clear of the navigation bar ([F.O0_2.i]). */
object Insets {
    /**
     * [composer] is not passed on; only [modifier] reaches the callee.
     */
    fun withInsets(composer: Composer, modifier: Modifier): Modifier = F.O0_2.i(modifier)
}
