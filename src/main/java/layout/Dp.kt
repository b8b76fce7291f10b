package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Spacing for the merged layout code: a Spacer of [modifier]'s size ([F.O0_2.b]). */
object Dp {
    /**
     * This returns whatever F.O0_2.b returns for this composer and modifier.
     */
    fun spacer(composer: Composer, modifier: Modifier) = F.O0_2.b(composer, modifier)
}
