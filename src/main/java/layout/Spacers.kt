package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A Spacer of [modifier]'s size ([F.O0_2.b]). */
object Spacers {
    /**
     * No changed or default flags are taken; only composer and modifier are handed on.
     */
    fun addSpacer(composer: Composer, modifier: Modifier) = F.O0_2.b(composer, modifier)
}
